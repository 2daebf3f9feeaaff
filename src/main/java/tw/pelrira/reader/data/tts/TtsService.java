/*
 * Runs text-to-speech playback as a foreground service whose notification carries toggle, next and
 * stop controls. onCreate creates the notification channel, goes foreground with a notification
 * built from the shared player's state, and starts a BackgroundTask on the service scope.
 * onStartCommand posts the foreground notification again and carries out the action of the
 * incoming intent, which the notification buttons send back to this service. onDestroy cancels the
 * scope, and removing the app's task stops the player.
 */
package tw.pelrira.reader.data.tts;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.di.AppContainersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import speech.PlaybackState;
import app.reader.tasks.TtsPlayer;
import speech.TtsServiceCompanion;

import app.tasks.BackgroundTask;

import tw.pelrira.reader.MainActivity;
import tw.pelrira.reader.beta.R;

public final class TtsService extends Service {

    public static final TtsServiceCompanion Companion = new TtsServiceCompanion();
    /**
     * A main-thread scope whose SupervisorJob keeps one failed child from cancelling the others;
     * onDestroy cancels it together with every coroutine it started.
     */
    public final CoroutineScope scope;

    public TtsService() {
        this.scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    public static final PendingIntent createActionIntent(TtsService service, String action) {
        // The request code is the action's hash code, so each control's PendingIntent is keyed by
        // its own action and code.
        return PendingIntent.getService(service, action.hashCode(),
                new Intent(service, TtsService.class).setAction(action),
                201326592);
    }

    public final Notification buildNotification(PlaybackState state) {
        PendingIntent contentIntent = PendingIntent.getActivity(
                this, 0,
                new Intent(this, MainActivity.class).addFlags(536870912),
                201326592);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "tts");
        builder.setSmallIcon(R.drawable.ic_tts);
        CharSequence charSequence = state.title;
        boolean isPlaying = state.playing;
        // A blank title falls back to a fixed app title, and a null text falls back to
        // state.fallbackText.
        if (StringsKt.isBlank(charSequence)) {
            charSequence = "口袋書城";
        }
        builder.setContentTitle(charSequence);
        CharSequence text = state.text;
        if (text == null) {
            text = state.fallbackText;
        }
        builder.setContentText(text);
        builder.setContentIntent(contentIntent);
        // The notification is ongoing only while playing, so a paused one can be swiped away;
        // onlyAlertOnce and silent keep repeated posts quiet.
        builder.setOngoing(isPlaying);
        builder.setOnlyAlertOnce(true);
        builder.setSilent(true);
        builder.setCategory("transport");
        builder.setVisibility(1);
        // The first button's label follows isPlaying. Like the other two buttons, it sends its
        // action string to onStartCommand through createActionIntent.
        String string = isPlaying ? "暫停" : "繼續";
        PendingIntent toggleIntent = createActionIntent(this, "tw.pelrira.reader.tts.TOGGLE");
        builder.addAction(0, string, toggleIntent);
        PendingIntent nextIntent = createActionIntent(this, "tw.pelrira.reader.tts.NEXT");
        builder.addAction(0, "下一段", nextIntent);
        PendingIntent stopIntent = createActionIntent(this, "tw.pelrira.reader.tts.STOP");
        builder.addAction(0, "停止", stopIntent);
        Notification builtNotification = builder.build();
        Intrinsics.checkNotNullExpressionValue(builtNotification, "build(...)");
        return builtNotification;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Channel id "tts" must match the id given to the NotificationCompat.Builder so the
        // notification lands in this channel.
        NotificationChannel notificationChannel = new NotificationChannel("tts", "\u807d\u66f8", 2);
        notificationChannel.setDescription("\u807d\u66f8\u64ad\u653e\u4e2d\u7684\u63a7\u5236\u9805");
        notificationChannel.setShowBadge(false);
        notificationManager.createNotificationChannel(notificationChannel);
        TtsPlayer player = AppContainersKt.getContainer(this).getPlayer();
        Notification notification = buildNotification((PlaybackState) player.readOnlyState.getValue());
        int i = Build.VERSION.SDK_INT;
        // On API 34 and up, startForeground receives type 2. On 29 to 33 it receives 2 & 255,
        // which is still 2. Below 29 the overload without a type is used, since the typed one does
        // not exist there.
        int serviceType = i >= 29 ? 2 : 0;
        if (i >= 34) {
            // onStartCommand uses the same id, 1001, so later calls replace this notification
            // instead of adding another.
            startForeground(1001, notification, serviceType);
        } else if (i >= 29) {
            startForeground(1001, notification, serviceType & 255);
        } else {
            startForeground(1001, notification);
        }
        // Runs on the service scope, so it stops when onDestroy cancels that scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(player, this, notificationManager, null, 6));
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        TtsPlayer player = AppContainersKt.getContainer(this).getPlayer();
        // Built before the action below is applied, so it shows the player state from before this
        // command.
        Notification notification = buildNotification((PlaybackState) player.readOnlyState.getValue());
        int i = Build.VERSION.SDK_INT;
        int serviceType = i >= 29 ? 2 : 0;
        if (i >= 34) {
            startForeground(1001, notification, serviceType);
        } else if (i >= 29) {
            startForeground(1001, notification, serviceType & 255);
        } else {
            startForeground(1001, notification);
        }
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash comparison only narrows the branch. Each case still checks the full string
            // with equals, so an unrelated action with a matching hash does nothing, and a null
            // action skips the player entirely.
            int hashCode = action.hashCode();
            if (hashCode != 175086781) {
                if (hashCode != 175249868) {
                    if (hashCode == 935165598 && action.equals("tw.pelrira.reader.tts.TOGGLE")) {
                        if (((PlaybackState) player.state.getValue()).playing) {
                            player.pause();
                        } else {
                            player.resume();
                        }
                    }
                } else if (action.equals("tw.pelrira.reader.tts.STOP")) {
                    player.stop();
                }
            } else if (action.equals("tw.pelrira.reader.tts.NEXT")) {
                player.skip(1);
            }
        }
        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Playback stops when the user removes the app's task, though the service itself is not
        // stopped here.
        AppContainersKt.getContainer(this).getPlayer().stop();
        super.onTaskRemoved(intent);
    }
}
