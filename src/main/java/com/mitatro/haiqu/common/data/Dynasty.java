/*
 * A dynasty with its id, name, and the poets and poems DataManager assigns to it. Its parcel holds
 * the id, name and poets, written and read in that order. The poems field is not parcelled, so an
 * unparcelled Dynasty keeps its initial empty list.
 */
package com.mitatro.haiqu.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Dynasty implements Parcelable {
    private Integer id; // 朝代ID
    private String name; // 朝代名称
    /**
     * Both lists start empty, so callers can add through getPoems or getPoets without a null
     * check.
     */
    private List<Poet> poets = new ArrayList<>();
    private List<Poem> poems = new ArrayList<>();

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoems(List<Poem> poems) {
        this.poems = poems;
    }

    public void setPoets(List<Poet> poets) {
        this.poets = poets;
    }

    public Integer getId() {return id;}
    public String getName() {return name;}

    public Dynasty() {}


    protected Dynasty(Parcel in) {
        // The reads must mirror writeToParcel: an int id, the name, then the poets list.
        id = in.readInt();
        name = in.readString();
        poets = in.readArrayList(Poet.class.getClassLoader());
    }

    public List<Poet> getPoets() {
        return poets;
    }

    public List<Poem> getPoems() {
        return poems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeInt unboxes the Integer id, so parcelling a Dynasty whose id was never set throws.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeList(poets);
    }

    public static final Creator<Dynasty> CREATOR = new Creator<Dynasty>() {
        @Override
        public Dynasty createFromParcel(Parcel in) {
            return new Dynasty(in);
        }

        @Override
        public Dynasty[] newArray(int size) {
            return new Dynasty[size];
        }
    };
}
