/*
 * Stores a poem's title, author, detail id and dynasty id as a Realm row keyed by id. It can also
 * be passed between components as a Parcelable or as a Serializable. A record is built from a Poem
 * by copying its fields and only the id of its dynasty. convertToPoem turns it back into a Poem.
 * The parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.mitatro.haiqu.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;

public class PoemRecord extends RealmObject implements Serializable, Parcelable {

    @PrimaryKey
    Integer id;    //id
    @Required
    String title;   // 标题
    @Required
    String author;   // 作者
    Integer detailid;
    @Required
    Integer dynastyId;


    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDetailid(Integer detailid) {
        this.detailid = detailid;
    }

    public void setDynastyId(Integer dynastyId) {
        this.dynastyId = dynastyId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getDynastyId() {
        return dynastyId;
    }

    public Integer getDetailid() {
        return detailid;
    }

    public PoemRecord() {
        super();
    }

    /**
     * Copies only the dynasty's id, not the Dynasty object, and leaves the primary key id unset
     * (null).
     */
    public PoemRecord(Poem poem) {
        super();
        this.title = poem.getTitle();
        this.author = poem.getAuthor();
        this.detailid = poem.getDetailid();
        this.dynastyId = poem.getDynasty().getId();
    }

    /**
     * A flag byte comes first: 0 restores a null id, and any other value means an int id follows.
     */
    protected PoemRecord(Parcel in) {
        super();
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readInt();
        }
        this.title = in.readString();
        this.author = in.readString();
        this.detailid = in.readInt();
        this.dynastyId = in.readInt();
    }


    /**
     * The record's own id is not carried over. Poem gets the stored dynasty id in place of a
     * Dynasty object.
     */
    public Poem convertToPoem() {
        return new Poem(getDetailid(), getTitle(), getAuthor(), getDynastyId());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeInt cannot carry null, so a flag byte tells the reading constructor whether an id
        // follows.
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.id);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.author);
        parcel.writeInt(this.detailid);
        parcel.writeInt(this.dynastyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PoemRecord> CREATOR = new Creator<PoemRecord>() {
        @Override
        public PoemRecord createFromParcel(Parcel in) {
            return new PoemRecord(in);
        }

        @Override
        public PoemRecord[] newArray(int size) {
            return new PoemRecord[size];
        }
    };
}
