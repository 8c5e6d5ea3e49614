/*
 * A poem entry with a detail id, title, author and dynasty. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString over these fields. The Parcel form carries only detailid,
 * title and author, so a poem rebuilt from a Parcel has a null dynasty.
 */
package com.eltano.huqi.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import com.mitatro.haiqu.common.data.Dynasty;

@Data
public class Poem implements Parcelable {
    protected int detailid;
    protected String title;
    protected String author;
    protected Dynasty dynasty;

    public Poem() {
    }

    /**
     * id indexes DataManager's dynasties list. DataManager must already be initialized and loaded,
     * and id must be below the dynasty count.
     */
    public Poem(int detailid, String title, String author, Integer id) {
        this.detailid = detailid;
        this.title = title;
        this.author = author;
        this.dynasty = DataManager.get().dynasties.get(id);
    }


    /**
     * Reads in the same order writeToParcel writes: int, then two strings.
     */
    protected Poem(Parcel in) {
        detailid = in.readInt();
        title = in.readString();
        author = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(detailid);
        dest.writeString(title);
        dest.writeString(author);
    }
}
