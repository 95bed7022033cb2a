/*
 * Carries one picture's id, title, date, image path and selection value. It can be written to a
 * Parcel and rebuilt from one, so it can pass between Android components. The constructor that
 * reads a Parcel and writeToParcel handle the fields in the same order: id, title, date, path,
 * selected. Both must change together, or fields are read into the wrong slots.
 */
package com.brisato.user.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class SendParcel implements Parcelable {

    private Integer id;
    private String photoTitle;
    private String photoDate;
    private String imgPath;
    /**
     * An int, not a boolean. isSelected returns that int unchanged.
     */
    private int selected;
       public SendParcel(){}
    public int isSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPhotoTitle() {
        return photoTitle;
    }

    public void setPhotoTitle(String photoTitle) {
        this.photoTitle = photoTitle;
    }

    public String getPhotoDate() {
        return photoDate;
    }

    public void setPhotoDate(String photoDate) {
        this.photoDate = photoDate;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    protected SendParcel(Parcel in) {
        // Order must match writeToParcel exactly.
        id = in.readInt();
        photoTitle = in.readString();
        photoDate = in.readString();
        imgPath = in.readString();
        selected=in.readInt();
    }

    public static final Creator<SendParcel> CREATOR = new Creator<SendParcel>() {
        @Override
        public SendParcel createFromParcel(Parcel in) {
            return new SendParcel(in);
        }

        @Override
        public SendParcel[] newArray(int size) {
            return new SendParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // writeInt unboxes the Integer id, so a null id throws NullPointerException. Set an id
        // before parceling.
        dest.writeInt(id);
        dest.writeString(photoTitle);
        dest.writeString(photoDate);
        dest.writeString(imgPath);
        dest.writeInt(selected);
    }
}
