/*
 * A Poem that also carries its full text: type, content, explanation, translation and
 * appreciation, on top of the inherited detail id, title and author. It has its own Parcel format:
 * title, the five text fields, author, then detailid. The Parcel constructor reads them back in
 * that order. The dynasty is never parceled or set by these constructors, so it stays null unless
 * assigned through Poem's setter. PoemAdapter checks for this exact class to render content as
 * HTML.
 */
package com.eltano.huqi.common.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * equals and hashCode come from Poem's generated code, so they compare only the inherited fields,
 * not the five text fields.
 */
public class PoemDetail extends Poem implements Parcelable {
    private String type;
    private String content;
    private String explanation;
    private String translation;
    private String appreciation;

    /**
     * Must mirror writeToParcel field by field. The layout differs from Poem's, so a parcel must
     * be read by the creator of the class that wrote it.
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

    /**
     * Declaring its own CREATOR hides Poem.CREATOR, so unparceling a PoemDetail builds this class
     * with its wider field set.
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

    public void setAppreciation(String appreciation) {
        this.appreciation = appreciation;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getTranslation() {
        return translation;
    }

    public String getAppreciation() {
        return appreciation;
    }

    /**
     * The no-argument constructor leaves every field unset, for filling through the setters.
     */
    public PoemDetail() {
    }

    /**
     * Sets every field except dynasty, which stays null.
     */
    public PoemDetail(String title, String type, String content, String explanation, String translation, String appreciation, String author, int detailid) {
        this.title = title;
        this.type = type;
        this.content = content;
        this.explanation = explanation;
        this.translation = translation;
        this.appreciation = appreciation;
        this.author = author;
        this.detailid = detailid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overrides Poem's writer completely. The inherited fields are written here in this class's
     * own order rather than through super.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(explanation);
        dest.writeString(translation);
        dest.writeString(appreciation);
        dest.writeString(author);
        dest.writeInt(detailid);
    }

}
