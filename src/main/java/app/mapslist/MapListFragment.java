/*
 * Shows a single-column list of mod or map entries read as JSON from the "mapFrag" preferences,
 * under the name passed in the fragment arguments. The adapter loads everything once in its
 * constructor, also collecting favorite ids from the database, and binds each row with a
 * Glide-loaded image, a title and a description. Every fourth row is shown locked unless a
 * per-item flag in the "COINS" preferences is set. Tapping the lock offers a rewarded ad that sets
 * the flag and then opens the item, while tapping an unlocked row opens it directly and may also
 * show an interstitial or Unity ad.
 */
package app.mapslist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.RewardAdHelper;
import app.database.FavoritesDbHelper;
import app.mapdata.ModMapItem;

import c.e.b.a.a.k;

import com.LanuxAppsStudio.modsmaps.portal.R;
import com.LanuxAppsStudio.modsmaps.portal.Portal_dfgrgrt.Portal_uygzeydu;
import com.LanuxAppsStudio.modsmaps.portal.Portal_uyzgeuyzg.Portal_ygdzdzuezdz;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.unity3d.ads.UnityAds;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class MapListFragment extends Fragment {
    public String mapName;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root of the inflated layout must itself be a RecyclerView, or this cast throws.
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.portal_yugdeiuz, container, false);
        // The fragment must be given arguments holding a "name" string; without arguments
        // getArguments() is null and this line throws.
        mapName = getArguments().getString("name");
        view.setAdapter(new MapAdapter(view.getContext(), mapName));
        view.setHasFixedSize(true);
        view.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        return view;
    }

    public static class MapAdapter extends RecyclerView.Adapter<MapViewHolder> {
        /**
         * Runtime type that makes Gson build an ArrayList of ModMapItem rather than a list of
         * generic maps.
         */
        public Type listType = new TypeToken<ArrayList<ModMapItem>>() {}.getType();
        public ArrayList<ModMapItem> items = new ArrayList<>();
        /**
         * Set once when the constructor finishes, so later changes to items are not reflected in
         * getItemCount.
         */
        public int itemCount;
        public SharedPreferences coinPrefs;
        /**
         * Values of the _id column of the favorites table, or null if reading the cursor failed.
         */
        public String[] favoriteIds;

        public MapAdapter(Context context, String name) {
            Cursor cursor;
            FavoritesDbHelper dbHelper = new FavoritesDbHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("modAndMapFav", new String[] {
                    "_id"
            }, null, null, null, null, null);
            try {
                // The array is sized from the row count before reading, so each row read below
                // fills exactly one slot.
                favoriteIds = new String[cursor.getCount()];
                int idIndex = cursor.getColumnIndex("_id");
                int count = 0;
                while (cursor.moveToNext()) {
                    favoriteIds[count] = cursor.getString(idIndex);
                    count++;
                }
                cursor.close();
            } catch (Throwable e) {
                cursor.close();
                favoriteIds = null;
            }
            dbHelper.close();

            // name must not be null. "OLDER" skips loading altogether, so the adapter keeps the
            // empty list and shows no rows.
            if (!name.equals("OLDER")) {
                Gson gson = new Gson();
                SharedPreferences preferences = context.getSharedPreferences("mapFrag", Context.MODE_PRIVATE);
                // This is null when nothing was stored under this name. parsed then stays null,
                // and the empty list from the field initializer is kept.
                String json = preferences.getString(name, null);
                Object parsed = null;
                if (json != null) {
                    // Reads the stored JSON list leniently and checks that the whole document was consumed
                    JsonReader reader = gson.newJsonReader(new StringReader(json));
                    // The reader's previous leniency is saved so the finally block can restore it
                    // once the read is done.
                    boolean oldLenient = reader.isLenient();
                    boolean isEmpty = true;
                    reader.setLenient(true);
                    try {
                        // Peeking first tells an empty document, where peek itself hits EOF while
                        // isEmpty is still true, apart from one that ends early during the real
                        // read.
                        reader.peek();
                        isEmpty = false;
                        parsed = gson.getAdapter(TypeToken.get(listType)).read(reader);
                    } catch (EOFException e) {
                        // An empty document yields null
                        if (!isEmpty) {
                            throw new JsonSyntaxException(e);
                        }
                    } catch (IllegalStateException e) {
                        // Other parse failures are rethrown as unchecked Gson exceptions, so a
                        // corrupt stored value propagates out of the constructor and out of
                        // onCreateView.
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonSyntaxException(e);
                    } catch (AssertionError e) {
                        AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                        error.initCause(e);
                        throw error;
                    } finally {
                        reader.setLenient(oldLenient);
                    }
                    if (parsed != null) {
                        try {
                            // After a successful read, only the end of the document may remain;
                            // trailing content such as "[]x" makes this check throw instead of
                            // being ignored.
                            if (reader.peek() != JsonToken.END_DOCUMENT) {
                                throw new JsonIOException("JSON document was not fully consumed.");
                            }
                        } catch (MalformedJsonException e) {
                            throw new JsonSyntaxException(e);
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                    }
                }
                if (parsed != null) {
                    // Unchecked cast; the adapter was obtained for listType, so the parsed value
                    // is the ArrayList of ModMapItem requested there.
                    items = (ArrayList<ModMapItem>) parsed;
                }
            }
            itemCount = items.size();
            // The same "COINS" file that the lock dialog writes its unlock flags into.
            coinPrefs = context.getSharedPreferences("COINS", Context.MODE_PRIVATE);
        }


        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public void onBindViewHolder(MapViewHolder holder, int position) {
            // Only the first image name is used, so an item whose images list is empty or null
            // throws here during binding.
            String imageId = items.get(position).getImages().get(0);
            String imagePath = "http://" + System.getProperty("modsmaps.host", "203.0.113.10") + "/dir/modsmaps/" + items.get(position).id + "/" + imageId;
            RequestBuilder<Drawable> request = Glide.with(holder.imageView.getContext()).asDrawable();
            request.load(imagePath);
            request.into(holder.imageView);

            holder.titleView.setText(items.get(position).getTitle());
            holder.descriptionView.setText(items.get(position).getDescription());
            // Stored on the holder because its click listeners are created only once and must act
            // on whichever item is currently bound to it.
            holder.mapItem = items.get(position);
           // Every fourth item stays locked until it has been unlocked with a reward
           if ((position + 1) % 4 == 0) {
               // The flag is keyed by item id rather than by position, so for id "12" the key is
               // "POSITION12", and an unlocked item stays unlocked if the list order changes.
               if (!coinPrefs.getBoolean("POSITION" + items.get(position).id,
                       false)) {
                   holder.closedIcon.setVisibility(View.VISIBLE);
                   if (favoriteIds != null) {
                       for (int index = 0; index < favoriteIds.length; index++) {
                       }
                   }
               } else {
                   // Visibility is set in every branch because a recycled holder keeps the lock
                   // state of the row it showed last.
                   holder.closedIcon.setVisibility(View.INVISIBLE);
               }
           } else {
               holder.closedIcon.setVisibility(View.INVISIBLE);
           }
        }

        @NonNull
        @Override
        public MapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MapViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }
    }

    /**
     * Holds one row's views and its bound item; the visibility of the lock icon doubles as the
     * row's locked state, which the row click checks.
     */
    public static class MapViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView descriptionView;
        public ImageView closedIcon;
        public ModMapItem mapItem;

        public MapViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.portal_uygzezued, parent, false));
            imageView = itemView.findViewById(R.id.mod_map_image);
            titleView = itemView.findViewById(R.id.textTitle);
            descriptionView = itemView.findViewById(R.id.textDescription);
            closedIcon = itemView.findViewById(R.id.closed);
            closedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setTitle(v.getContext().getString(R.string.vbzezerze));
                    builder.setMessage(v.getContext().getString(R.string.jhbzerarrrrrrrr));
                    builder.setPositiveButton(v.getContext().getString(R.string.jhvzeeeeeeeeeee), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (RewardAdHelper.canShowReward) {
                                final Context context = v.getContext();
                                final SharedPreferences preferences = context.getSharedPreferences("COINS", Context.MODE_PRIVATE);
                                // Three cases: with no rewarded ad, one is created; if the
                                // existing ad passes its a.a() check, it is shown over the
                                // Activity the view's context must be; otherwise a new load is
                                // requested.
                                if (RewardAdHelper.rewardedAd == null) {
                                    RewardAdHelper.createRewardedAd(context, RewardAdHelper.rewardCallback);
                                } else if (RewardAdHelper.rewardedAd.a.a()) {
                                    RewardAdHelper.rewardedAd.a.a((Activity) context, RewardAdHelper.rewardedAdCallback);
                                } else {
                                    RewardAdHelper.loadRewardedAd();
                                }
                                // A one-element array gives the anonymous callback a flag it can
                                // set, because captured locals must be final; it records whether
                                // onRewarded ran before the ad closed.
                                final boolean[] coinReward = new boolean[1];
                                // Replaces the shared static RewardAdHelper.rewardCallback with
                                // one tied to this holder's current item.
                                RewardAdHelper.rewardCallback = new RewardAdHelper.RewardCallback() {
                                    @Override
                                    public void onRewarded() {
                                        SharedPreferences.Editor editor = preferences.edit();
                                        // Writes the same key that onBindViewHolder checks;
                                        // apply() saves asynchronously.
                                        editor.putBoolean("POSITION" + mapItem.id,
                                                true);
                                        editor.apply();
                                        coinReward[0] = true;
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        // Opens the item only if the reward was granted. The row's
                                        // lock icon is not changed here and updates only the next
                                        // time the row is bound.
                                        if (coinReward[0]) {
                                            Intent intent = new Intent(context, Portal_uygzeydu.class);
                                            Bundle bundle = new Bundle();
                                            // The item goes into a Bundle that is stored as an
                                            // extra, both under "details_map_mod", so
                                            // Portal_uygzeydu must unwrap the Bundle first.
                                            bundle.putParcelable("details_map_mod", mapItem);
                                            intent.putExtra("details_map_mod", bundle);
                                            context.startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onAdFailed() {

                                    }
                                };
                            } else {
                                Toast.makeText(v.getContext(), v.getContext().getString(R.string.zekdjzkef), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    builder.setNegativeButton(v.getContext().getString(R.string.uyghh), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Taps on a row whose lock icon is visible do nothing here; the lock
                        // icon's own listener handles them.
                        if (closedIcon.getVisibility() != View.VISIBLE) {
                            Context context = v.getContext();
                            Intent intent = new Intent(context, Portal_uygzeydu.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("details_map_mod", mapItem);
                            intent.putExtra("details_map_mod", bundle);
                            context.startActivity(intent);
                            // The flag is stored as a string, so only the exact value "true" picks
                            // the interstitial path; a missing value defaults to "false" and leads
                            // to the Unity path.
                            if (Portal_ygdzdzuezdz.preferences.getString("boolean", "false").equals("true")) {
                                k interstitialAd = RewardAdHelper.interstitialAd;
                                if (interstitialAd != null && interstitialAd.a()) {
                                    RewardAdHelper.showInterstitialAd(v.getContext());
                                }
                            } else {
                                // Nothing is shown if the "video" placement is not ready, and the
                                // cast needs the view's context to be an Activity.
                                if (UnityAds.isReady("video")) {
                                    UnityAds.show((Activity) v.getContext());
                                }
                            }
                        }
                }
            });
        }
    }
}
