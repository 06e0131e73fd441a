/*
 * Plays one looping background track for the whole process, streamed through a local caching
 * proxy. startMusic picks a cache directory, builds the proxy configuration and turns the stored
 * track URL into a proxy URL. Unless music is switched off or the shared player is already
 * playing, it replaces that player with a new one that starts once prepared. stopMusic stops or
 * resets the same player without releasing it, so the next startMusic call swaps it for a fresh
 * one. Exceptions are caught and printed, so a failure leaves the music silent instead of
 * crashing.
 */
package com.rentavik.wordle;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.danikula.videocache.Config;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.StorageUtils;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;
import com.danikula.videocache.file.UnlimitedDiskUsage;
import com.danikula.videocache.headers.EmptyHeadersInjector;
import com.danikula.videocache.sourcestorage.DatabaseSourceInfoStorage;

import java.io.File;

import org.slf4j.Logger;

public class MainApplication extends Application {
    /**
     * One player is shared by the whole process; startMusic replaces it and stopMusic only stops
     * it (or, while it is still readying its source, resets it).
     */
    public static MediaPlayer mediaPlayer = null;
    public SharedPreferences prefs;

    /**
     * The proxy server is built before the on/off check, so it is created even when music is
     * switched off.
     */
    public static void startMusic(final Context context) {
        try {
            DatabaseSourceInfoStorage sourceStorage = new DatabaseSourceInfoStorage(context);
            Logger logger = StorageUtils.LOG;
            String storageState = "";
            try {
                storageState = Environment.getExternalStorageState();
            } catch (NullPointerException e) {
                // treated as storage not mounted
            }
            // The directory is chosen in up to three steps: first the external cache (for package
            // com.x, <external>/Android/data/com.x/cache), then context.getCacheDir(), then a
            // fixed /data/data path.
            File cacheDir;
            // Any state other than Environment.MEDIA_MOUNTED, or a
            // null-pointer failure above, skips external storage.
            if (Environment.MEDIA_MOUNTED.equals(storageState)) {
                File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
                cacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
                // An existing directory is used as it is; only one that is missing and can't be
                // created falls through to the internal cache.
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    logger.warn("Unable to create external cache directory");
                    cacheDir = null;
                }
            } else {
                cacheDir = null;
            }
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }
            if (cacheDir == null) {
                String cachePath = "/data/data/" + context.getPackageName() + "/cache/";
                logger.warn("Can't define system cache directory! '" + cachePath + "%s' will be used.");
                cacheDir = new File(cachePath);
            }
            // Cached audio lives in a "video-cache" subfolder of whichever directory was chosen.
            File videoCacheDir = new File(cacheDir, "video-cache");
            new TotalSizeLruDiskUsage(536870912L);
            // Cache file names come from an MD5 hash of the source URL.
            Md5FileNameGenerator nameGenerator = new Md5FileNameGenerator();
            EmptyHeadersInjector headerSource = new EmptyHeadersInjector();
            new TotalSizeLruDiskUsage(52428800L);
            // This is the disk usage passed to the config, so no size limit applies to the cache.
            UnlimitedDiskUsage diskUsage = new UnlimitedDiskUsage();
            Config cacheConfig = new Config(videoCacheDir, nameGenerator, diskUsage, sourceStorage, headerSource);
            // The stored "gameMusic" URL, or the default track when unset, is passed through getProxyUrl()
            // and the result is played.
            final String proxyUrl =
                    new HttpProxyCacheServer(cacheConfig).getProxyUrl(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("gameMusic", "https://media.example/music/Playful%20-%20Fun.mp3"));
            try {
                // Music is on by default: with no stored isMusicON value, playback goes ahead.
                if (!context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("isMusicON", true)) {
                    return;
                }
                final Uri musicUri = Uri.parse(proxyUrl);
                // A player that is already playing is left alone, so repeated calls don't restart
                // the track.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        return;
                    }
                }
                // Here the player exists but isn't playing (stopped, reset or still preparing); if
                // stop() or release() throws, the inner catch absorbs it so a replacement is still
                // built.
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // A released player can't be reused, so a new instance takes its place.
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(context, musicUri);
                        mediaPlayer.setLooping(true);
                        // The source, for a network URL the fetch included, is readied off the
                        // calling thread, and the track starts once it is ready.
                        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // No player exists yet, so the same setup runs with nothing to release.
                    try {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(context, musicUri);
                        mediaPlayer.setLooping(true);
                        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                try {
                    // getMessage() may be null, which Log.d rejects with an exception; the inner
                    // catch keeps that from escaping.
                    Log.d("musicerror", e.getMessage());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player object is kept, so a later startMusic sees it is not playing and replaces it.
     */
    public static void stopMusic() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                } else {
                    // A player still readying its source would start once ready; reset cancels that.
                    mediaPlayer.reset();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("checkactivity", "ohhhh");
        // This is the same package-named preferences file that startMusic reads its settings from.
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // An empty default marks an unset track here, whereas startMusic falls back to its
        // built-in URL.
        String currentMusic = prefs.getString("gameMusic", "");
        if (!currentMusic.equals("")) {
            currentMusic = prefs.getString("gameMusic", "");
        }
    }
}
