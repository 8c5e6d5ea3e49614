/*
 * A Poem extended with genre, text, notes, translation and appreciation. Its constructor fills the
 * inherited protected fields directly, and neither constructor sets a dynasty. The parcel layout
 * is its own: eight values in the order title, type, content, explanation, translation,
 * appreciation, author, detailid. Equality comes from Poem and compares only the inherited fields.
 */
package com.mitatro.haiqu.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PoemDetail extends Poem implements Parcelable {

    private String type; // 体裁
    private String content; // 内容
    private String explanation; // 注释
    private String translation; // 译文
    private String appreciation; // 赏析

    public PoemDetail(){}

    public PoemDetail(String title, String type, String content, String explanation, String translation, String appreciation, String author, int id) {
        this.title = title;
        this.type = type;
        this.content = content;
        this.explanation = explanation;
        this.translation = translation;
        this.appreciation = appreciation;
        this.author = author;
        this.detailid = id;
    }

    /**
     * This constructor implicitly calls Poem's no-argument constructor, not Poem(Parcel), so every
     * field is read here in the order writeToParcel wrote it.
     */
    protected PoemDetail(Parcel in) {
        title = in.readString();
        type = in.readString();
        content = in.readString();
        explanation = in.readString();
        translation = in.readString();
        appreciation = in.readString();
        author = in.readString();
        detailid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(type);
        parcel.writeString(content);
        parcel.writeString(explanation);
        parcel.writeString(translation);
        parcel.writeString(appreciation);
        parcel.writeString(author);
        parcel.writeInt(detailid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This CREATOR hides Poem's, so a parcelled PoemDetail is rebuilt by this class's reader and
     * keeps its extra fields.
     */
    public static final Creator<PoemDetail> CREATOR = new Creator<PoemDetail>() {
        @Override
        public PoemDetail createFromParcel(Parcel in) {
            return new PoemDetail(in);
        }

        @Override
        public PoemDetail[] newArray(int size) {
            return new PoemDetail[size];
        }
    };
}
