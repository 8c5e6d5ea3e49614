/*
 * A catalogue entry holding a detail id, title, author and dynasty. Lombok's @Data generates the
 * accessors, plus the equals and hashCode that list lookups use. The parcel form carries only the
 * detail id, title and author, in that order.
 */
package com.mitatro.haiqu.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class Poem implements Parcelable {
    protected int detailid; //古诗详情ID
    protected String title; //古诗题目
    protected String author; //作者
    protected Dynasty dynasty; // 朝代

    public Poem() {}

    public Poem(int detailid, String title, String author, Integer dynasty) {
        this.detailid = detailid;
        this.title = title;
        this.author = author;
        // The Integer is an index into DataManager's dynasties, so DataManager must be initialized
        // first. An index out of range throws.
        this.dynasty = DataManager.get().dynasties.get(dynasty);
    }

    /**
     * The dynasty is not read back, so a poem restored from a parcel has a null dynasty.
     */
    protected Poem(Parcel in) {
        detailid = in.readInt();
        title = in.readString();
        author = in.readString();
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(detailid);
        parcel.writeString(title);
        parcel.writeString(author);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Poem> CREATOR = new Creator<Poem>() {
        @Override
        public Poem createFromParcel(Parcel in) {
            return new Poem(in);
        }

        @Override
        public Poem[] newArray(int size) {
            return new Poem[size];
        }
    };
}
