/*
 * Holds a poet with a dynasty, name and description, and passes it between components as a
 * Parcelable. The parcel carries only the dynasty's id. The reading constructor fetches the
 * Dynasty again from DataManager's dynasties, so that data must already be loaded when a Poet is
 * unparcelled. getDid and getAvatar both read the id through the dynasty, so they need it to be
 * set.
 */
package com.mitatro.haiqu.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Poet implements Parcelable {

    private Integer id;   //id
    private Dynasty dynasty;
    private String name;
    private String description;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDynasty(Dynasty dynasty) {
        this.dynasty = dynasty;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public Dynasty getDynasty() {
        return dynasty;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Poet() {
    }

    public Poet(Integer id, Dynasty dynasty, String name, String description) {
        this.id = id;
        this.dynasty = dynasty;
        this.name = name;
        this.description = description;
    }

    /**
     * Reads the id, dynasty id, name and description in the same order that writeToParcel writes
     * them.
     */
    protected Poet(Parcel in) {
        this.id = in.readInt();

        int dynastyId = in.readInt();
        // Takes the Dynasty that DataManager's dynasties holds for this id, rather than one
        // rebuilt from the parcel.
        this.dynasty = DataManager.get().dynasties.get(dynastyId);

        this.name = in.readString();
        this.description = in.readString();
    }

    public static final Creator<Poet> CREATOR = new Creator<Poet>() {
        @Override
        public Poet createFromParcel(Parcel in) {
            return new Poet(in);
        }

        @Override
        public Poet[] newArray(int size) {
            return new Poet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(getDid());
        parcel.writeString(this.name);
        parcel.writeString(this.description);
    }

    /**
     * Joins the dynasty id and the poet id, so dynasty 3 and poet 12 give "poet3_12".
     */
    public String getAvatar() {
        return "poet" + getDid() + "_" + id;
    }

    public int getDid() {
        return dynasty.getId();
    }
}
