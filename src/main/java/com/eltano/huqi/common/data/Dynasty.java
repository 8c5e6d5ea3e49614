/*
 * Holds one dynasty: its id, its name, and the lists of its poets and poems, which DataManager
 * fills. The Parcel form carries only the id, name and poets, written and read in that order. A
 * Dynasty rebuilt from a Parcel therefore has an empty poems list from the field initializer.
 */
package com.eltano.huqi.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitatro.haiqu.common.data.Poet;

import java.util.ArrayList;
import java.util.List;

public class Dynasty implements Parcelable {
    private Integer id;
    private String name;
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

    /**
     * Replaces the list. getPoets and getPoems return the live lists, which DataManager and the
     * adapters share.
     */
    public void setPoets(List<Poet> poets) {
        this.poets = poets;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Dynasty() {

    }
    /**
     * Reads must follow writeToParcel's order (int, string, list) or fields get the wrong values.
     */
    protected Dynasty(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Poet's class loader is used to rebuild the list elements.
        poets = in.readArrayList(Poet.class.getClassLoader());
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
    public void writeToParcel(Parcel dest, int flags) {
        // Unboxing id throws NullPointerException if setId was never called, so id must be set
        // before parceling.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeList(poets);
    }
}
