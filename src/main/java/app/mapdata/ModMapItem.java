/*
 * Describes one mod or map entry: image names, title, description, file names and an id. It is
 * Parcelable, so it can travel in a Bundle and be rebuilt on the other side, and the list screen
 * also fills these objects from stored JSON through Gson, which matches public fields by name.
 */
package app.mapdata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ModMapItem implements Parcelable {
    public ArrayList<String> images;
    public String title;
    public String description;
    public String[] files;
    public String id;

    public ModMapItem(ArrayList<String> images, String title, String description, String[] files, String id) {
        this.images = images;
        this.title = title;
        this.description = description;
        this.files = files;
        this.id = id;
    }


    public ArrayList<String> getImages() {
        return images;
    }



    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(images);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeStringArray(files);
        dest.writeString(id);
    }

    public static final Parcelable.Creator<ModMapItem> CREATOR = new Parcelable.Creator<ModMapItem>() {
        @Override
        public ModMapItem createFromParcel(Parcel in) {
            return new ModMapItem(in);
        }

        @Override
        public ModMapItem[] newArray(int size) {
            return new ModMapItem[size];
        }
    };

    /**
     * Mirrors writeToParcel exactly: the images list, then title and description, the files array,
     * and id last; any change to one order must be made to the other.
     */
    public ModMapItem(Parcel in) {
        images = in.createStringArrayList();
        title = in.readString();
        description = in.readString();
        files = in.createStringArray();
        id = in.readString();
    }
}
