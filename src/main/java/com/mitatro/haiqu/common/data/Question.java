/*
 * Holds a question as a pair of ids, id and eid, and passes it as a Parcelable that writes and
 * reads the two ids in the same order. Two questions are equal when both ids match, where a null
 * matches only a null. hashCode mixes the same two values, so equal questions hash alike.
 */
package com.mitatro.haiqu.common.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Question implements Parcelable {
    public static final double DefaultScore = 2.0;

    private Integer id;
    private Integer eid;

    public void setEid(Integer eid) {
        this.eid = eid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public Integer getEid() {
        return eid;
    }

    public Question() {
    }

    /**
     * Reads id first and then eid, the same order writeToParcel uses.
     */
    protected Question(Parcel in) {
        id = in.readInt();
        eid = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(eid);
    }


    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public String toString() {
        return "Question(id=" + this.getId() + ", eid=" + this.getEid() + ")";
    }

    protected boolean canEqual(Object other) {
        return other instanceof Question;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Question)) return false;
        final Question other = (Question) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) return false;
        final Object thisEid = this.getEid();
        final Object otherEid = other.getEid();
        if (thisEid == null ? otherEid != null : !thisEid.equals(otherEid)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each id, multiplies by 59 and adds the id's hash, or 43 when the id
        // is null. For example, id 1 and eid 2 give (1*59+1)*59+2 = 3542.
        final int PRIME = 59;
        int result = 1;
        final Object id = this.getId();
        result = result * PRIME + (id == null ? 43 : id.hashCode());
        final Object eid = this.getEid();
        result = result * PRIME + (eid == null ? 43 : eid.hashCode());
        return result;
    }
}
