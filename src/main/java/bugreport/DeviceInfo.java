/*
 * Captures a snapshot of device state (battery fraction, RAM, external storage, Wi-Fi and mobile
 * connectivity, locale, time, trigger method and an optional last known location) and carries it
 * across a Parcel. The Context constructor samples these values live from system services. The
 * Parcel constructor rebuilds the object by reading fields in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package bugreport;

import app.util.DialogHelper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StatFs;

import creators.ParcelCreator;

import feedback.TriggerMethod;

import java.util.Date;

public final class DeviceInfo implements Parcelable {
    public final float batteryLevel;
    public final long availableMemory;
    public final long totalMemory;
    public final long totalStorage;
    public final long freeStorage;
    /**
     * Always null when built from a Context; only a Parcel can fill it with a string.
     */
    public final String extra;
    /**
     * Subtype of the mobile network, or 0 when no connected mobile network was found.
     */
    public final int networkSubtype;
    /**
     * Reflects Wi-Fi only, so a device on mobile data alone records false.
     */
    public final boolean connected;
    public final String locale;
    public final Date timestamp;
    public final TriggerMethod kind;
    public final Location location;
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new ParcelCreator(18);

    /**
     * Reads freeStorage before totalStorage, matching the write order; reordering either side
     * without the other would shift every later value read.
     */
    public DeviceInfo(Parcel parcel) {
        this.batteryLevel = parcel.readFloat();
        this.availableMemory = parcel.readLong();
        this.totalMemory = parcel.readLong();
        this.freeStorage = parcel.readLong();
        this.totalStorage = parcel.readLong();
        this.extra = parcel.readString();
        this.networkSubtype = parcel.readInt();
        this.connected = parcel.readByte() != 0;
        this.locale = parcel.readString();
        this.timestamp = (Date) parcel.readSerializable();
        this.kind = (TriggerMethod) TriggerMethod.flagsByCode.get(parcel.readInt());
        this.location = (Location) parcel.readParcelable(Location.class.getClassLoader());
    }

    /**
     * Throws RuntimeException when no ActivityManager is available, and reads a location only when
     * includeLocation is true and a location permission is held.
     */
    public DeviceInfo(Context context, TriggerMethod kind, boolean includeLocation) {
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        Location location = null;
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without keeping any receiver registered.
        Intent batteryIntent = context.registerReceiver(null, filter);
        float batteryLevel;
        if (batteryIntent == null) {
            batteryLevel = 0.0F;
        } else {
            int level = batteryIntent.getIntExtra("level", -1);
            int scale = batteryIntent.getIntExtra("scale", -1);
            // The level is divided by the scale: level 45 with scale 100 gives 0.45. A missing
            // extra gives 0.5, and a missing intent gives 0.0 above.
            batteryLevel = level != -1 && scale != -1 ? (float) level / scale : 0.5F;
        }

        this.batteryLevel = batteryLevel;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager == null) {
            throw new RuntimeException("Failed to obtain ActivityManager!");
        }

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        this.availableMemory = memoryInfo.availMem;
        this.totalMemory = memoryInfo.totalMem;
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Byte count is blocks times block size, for example 1,000,000 blocks of 4096 bytes gives
        // 4,096,000,000 bytes.
        this.totalStorage = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
        // Counts only the available blocks, so this can be lower than the total minus the used
        // space.
        this.freeStorage = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        Network[] networks = connectivityManager.getAllNetworks();
        NetworkInfo wifiInfo = null;
        NetworkInfo mobileInfo = null;
        // When several networks share a type, the last one listed overwrites the earlier ones.
        for (Network network : networks) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            // Type 1 is Wi-Fi, type 0 is mobile data.
            if (networkInfo != null && networkInfo.getType() == 1) {
                wifiInfo = networkInfo;
            } else if (networkInfo != null && networkInfo.getType() == 0) {
                mobileInfo = networkInfo;
            }
        }

        this.extra = null;
        this.networkSubtype = mobileInfo != null && mobileInfo.isConnected() ? mobileInfo.getSubtype() : 0;
        this.connected = wifiInfo != null && wifiInfo.isConnected();
        this.locale = context.getResources().getConfiguration().locale.toString();
        this.timestamp = new Date();
        this.kind = kind;

        LocationManager locationManager = (LocationManager) context.getSystemService("location");
        // Fine permission tries the GPS fix first and falls back to the network provider; coarse
        // permission allows only the network provider; with neither, location stays null.
        if (includeLocation) {
            if (DialogHelper.hasPermissions(context, new String[]{"android.permission.ACCESS_FINE_LOCATION"})) {
                location = locationManager.getLastKnownLocation("gps");
                if (location == null) {
                    location = locationManager.getLastKnownLocation("network");
                }
            } else if (DialogHelper.hasPermissions(context, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
                location = locationManager.getLastKnownLocation("network");
            }
        }

        this.location = location;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.batteryLevel);
        dest.writeLong(this.availableMemory);
        dest.writeLong(this.totalMemory);
        dest.writeLong(this.freeStorage);
        dest.writeLong(this.totalStorage);
        dest.writeString(this.extra);
        dest.writeInt(this.networkSubtype);
        dest.writeByte((byte) (this.connected ? 1 : 0));
        dest.writeString(this.locale);
        dest.writeSerializable(this.timestamp);
        // kind must be non-null here, or the write throws NullPointerException; the Parcel
        // constructor maps this flag back through flagsByCode.
        dest.writeInt(this.kind.flag);
        dest.writeParcelable(this.location, flags);
    }

}
