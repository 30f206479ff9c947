package A;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx NotificationCompat.Builder under its obfuscated name, with the fields the services set
 * (e title, f text, g content intent, h priority, i chronometer counts down, j uses chronometer,
 * o timeout, q the notification template holding icon, when, flags and defaults). a() builds it with
 * the real NotificationCompat.Builder.
 */
public final class m_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context mContext;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public boolean i;
    public boolean j;
    public long o;
    public final Notification q = new Notification();

    public m_2(Context context, String channelId) {
        this.mContext = context;
        this.channelId = channelId;
        this.q.when = System.currentTimeMillis();
    }

    /** NotificationCompat.Builder.limitCharSequenceLength. */
    public static CharSequence b(CharSequence cs) {
        return cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH ? cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : cs;
    }

    /** setAutoCancel(true). */
    public final void c() {
        this.q.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    /** build(). */
    public final Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.mContext, this.channelId)
                .setSmallIcon(this.q.icon).setWhen(this.q.when).setShowWhen(true).setDefaults(this.q.defaults)
                .setContentTitle(this.e).setContentText(this.f).setContentIntent(this.g).setPriority(this.h)
                .setUsesChronometer(this.j).setChronometerCountDown(this.i);
        if (this.o > 0) {
            builder.setTimeoutAfter(this.o);
        }
        Notification notification = builder.build();
        notification.flags |= this.q.flags;
        return notification;
    }
}
