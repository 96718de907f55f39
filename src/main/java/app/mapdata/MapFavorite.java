/*
 * Holds one favorite entry as three public strings, name, path and id, and makes it Parcelable so
 * it can be passed between Android components.
 */
package app.mapdata;

import android.os.Parcel;
import android.os.Parcelable;

public class MapFavorite implements Parcelable {
    public String name;
    public String path;
    public String id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(id);
    }

    /**
     * Reads name, path and id in the same order writeToParcel wrote them; changing the order on
     * only one side swaps the values.
     */
    public MapFavorite(Parcel in) {
        name = in.readString();
        path = in.readString();
        id = in.readString();
    }

    public MapFavorite(String name, String path, String id) {
        this.name = name;
        this.path = path;
        this.id = id;
    }

    public static final Parcelable.Creator<MapFavorite> CREATOR = new Parcelable.Creator<MapFavorite>() {
        @Override
        public MapFavorite createFromParcel(Parcel in) {
            return new MapFavorite(in);
        }

        @Override
        public MapFavorite[] newArray(int size) {
            return new MapFavorite[size];
        }
    };
}
