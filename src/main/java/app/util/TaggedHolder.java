/*
 * Serves as one holder type for many unrelated behaviours: naming, writing and locating network
 * cache files, copying streams into files with pooled buffers, wrapping resources as drawables,
 * reading and parsing cached settings JSON, routing auth credential results and token requests,
 * sending log calls to the right channel, loading a build-gated flag overrides file, and choosing
 * a crypto provider. The only state is the final pair `kind` and `target`, which are set once by a
 * constructor. Each method casts `target` to the one type it needs, so an instance must be built
 * with the target its callers will use, or that cast throws `ClassCastException`.
 * `writeTempCacheFile` builds on `cacheFileName` and `getNetworkCacheDir`, and
 * `deliverCredentialResult` and `verifyAssertionWithEnterpriseToken` both end in
 * `verifyAssertion`.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.g0_2;

import analytics.AnalyticsService;
import analytics.ErrorEventHandler;
import analytics.EventLogger;
import analytics.LogChannel;
import analytics.LogService;
import analytics.ServiceComponent;
import analytics.ServiceContext;
import analytics.TaskScheduler;

import authcallback.ListenerForwarder;

import authutil.AuthComponent;
import authutil.ErrorStatuses;
import authutil.TokenContinuation;

import binder.BaseBinderProxy;

import bitmap.DrawableResource;

import cache.CacheSetup;

import clock.TimeSource;

import codec.EncodeOptions;
import codec.Encoder;

import collection.SimpleMap;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.firebase_auth_api.b1;
import com.google.android.gms.internal.firebase_auth_api.cb;
import com.google.android.gms.internal.firebase_auth_api.j0_2;
import com.google.android.gms.internal.firebase_auth_api.k0_2;
import com.google.android.gms.internal.firebase_auth_api.mg;
import com.google.android.gms.internal.firebase_auth_api.og;
import com.google.android.gms.internal.firebase_auth_api.p0_2;
import com.google.android.gms.internal.firebase_auth_api.q_2;
import com.google.android.gms.internal.firebase_auth_api.sb;
import com.google.android.gms.internal.firebase_auth_api.v9_2;
import com.google.android.gms.internal.firebase_auth_api.vb;
import com.google.android.gms.internal.firebase_auth_api.w_2;
import com.google.android.gms.internal.firebase_auth_api.x;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import config.ConfigSource;

import credential.CredentialData;

import crypto.FipsCheck;

import engine.ResourceHandle;

import events.EventReceiver;

import filestore.FileStore;

import gmsclient.ViewClient;

import gmsutil.BaseServiceClient;
import gmsutil.Checks;
import gmsutil.ReportData;

import ioutil.StreamUtils;

import listener.BundleListener;

import metrics.Counter;

import pool.BufferPool;

import settings.DefaultSettingsTransform;
import settings.Settings;
import settings.SettingsTransform;
import settings.VersionThreeSettingsTransform;

import telemetry.ReportClient;
import telemetry.ReportServiceProxy;

import transcode.Transcoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedHolder
    implements
        Encoder,
        Transcoder,
        RemoteCall<Api.AnyClient, TaskCompletionSource>,
        sb,
        mg,
        com.google.android.gms.internal.firebase_auth_api.a_2,
        w4_2,
        ServiceContext,
        ErrorEventHandler,
        Continuation,
        BundleListener,
        Counter
{
    // Selects which of the behaviours below this instance provides.
    public final int kind;
    /**
     * Dependency used by whichever behaviour this instance serves; it is never reassigned, and
     * each method casts it to its own expected type.
     */
    public final Object target;

    /**
     * Builds a holder whose target is a new container chosen by kind: 2 gets a `HashMap`, 29 gets
     * an `AtomicLong` (the type `increment` needs), and every other kind gets an `ArrayDeque`.
     */
    public TaggedHolder(int kind)
    {
        this.kind = kind;

        if (kind != 2) {
            Object initial;
            if (kind != 29) {
                initial = new ArrayDeque();
            } else {
                initial = new AtomicLong();
            }

            this.target = initial;
        } else {
            HashMap map = new HashMap();
            this.target = map;
        }
    }

    public static String cacheFileName(String url, FileExtension extension, boolean incompleteFile) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        builder.append(url.replaceAll("\\W+", ""));
        String suffix = extension.suffix;
        builder.append(incompleteFile ? ".temp".concat(suffix) : suffix);
        return builder.toString();
    }

    /**
     * Sends the response to the failure path or the success path; the success path continues
     * through `verifyAssertion` with a new token built from the response.
     */
    public static void deliverCredentialResult(TaggedHolder provider, b1 response,
            com.google.android.gms.internal.firebase_auth_api.d callbacks, w_2 listener) {
        boolean needsConfirmation = response.a;
        boolean failed = true;
        // Success needs both `response.a` false and an empty `response.w`; either condition alone
        // leaves `failed` true.
        if (!needsConfirmation && TextUtils.isEmpty(response.w)) {
            failed = false;
        }

        if (failed) {
            CredentialData credential = response.a();
            String email = response.e;
            String tenantId = response.y;
            Status status;
            // When `response.a` is set it takes priority and gives a fixed status code; otherwise
            // the status is derived from the message in `response.w`.
            if (response.a) {
                status = new Status(17012, null);
            } else {
                status = ErrorStatuses.fromMessage(response.w);
            }

            g0_2 failure = new g0_2(status, credential, email, tenantId);

            // A `RemoteException` while sending the failure is logged through `callbacks.c` and
            // not rethrown, so the caller never sees it.
            try {
                ((com.google.android.gms.internal.firebase_auth_api.c_2) callbacks.b).d(failure);
            } catch (RemoteException e) {
                ((j0_2) callbacks.c).c("RemoteException when sending failure result with credential", e);
            }
        } else {
            String accessToken = response.c;
            // The expiry value `response.d` is boxed into a `Long`, and the token type is always
            // the fixed string "Bearer".
            p0_2 token = new p0_2(accessToken, response.b, Long.valueOf(response.d), "Bearer");
            String firstToken = response.r;
            String secondToken = response.q;
            Boolean isNewUser = response.s;
            CredentialData credential = response.a();
            // `response.r` and `response.q` are passed in that order as the two token parameters
            // of `verifyAssertion`.
            provider.verifyAssertion(token, firstToken, secondToken, isNewUser, credential, callbacks, listener);
        }
    }

    @Override
    public final void accept(Api.AnyClient client, TaskCompletionSource source)
            throws RemoteException {
        int kind = this.kind;
        Object target = this.target;
        // Kind 7 sends report data over a binder, and every other kind treats the target as a
        // `View` to register with the client.
        switch (kind) {
            case 7: {
                Parcelable data = (ReportData) target;
                BaseServiceClient serviceClient = (ReportClient) client;
                BaseBinderProxy service = (ReportServiceProxy) serviceClient.getService();
                Parcel parcel = Parcel.obtain();
                // The parcel layout is the interface token, then a presence flag (0 for null data,
                // 1 followed by the parcelled data).
                parcel.writeInterfaceToken(service.descriptor);
                if (data == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    data.writeToParcel(parcel, 0);
                }

                try {
                    // Transaction code 1 with flag 1 (`IBinder.FLAG_ONEWAY`) and a null reply
                    // parcel, so no result comes back; the parcel is recycled even if the
                    // transaction throws.
                    service.remote.transact(1, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }

                // The task completes with a null result only after the transaction returns without
                // throwing; a `RemoteException` propagates to the caller instead.
                source.setResult(null);
                return;
            }
            default: {
                View view = (View) target;
                ((ViewClient) client).viewHost.add(view);
                source.setResult(null);
            }
        }
    }

    @Override
    public final void onError(String origin, Bundle params) {
        // Accepts only an empty or null origin; any non-empty origin throws. The error event is
        // logged with origin "auto", name "_err" and the current wall-clock time.
        boolean empty = TextUtils.isEmpty(origin);
        EventLogger logger = (EventLogger) this.target;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

    @Override
    public final boolean encode(Object data, File file, EncodeOptions options) {
        InputStream input = (InputStream) data;
        BufferPool pool = (BufferPool) this.target;
        // Takes a 64 KiB buffer from the pool; the `finally` block returns it to the pool on every
        // path.
        byte[] buffer = pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;

        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // `success` becomes true only after the whole stream is copied and the file is closed
            // without error. A second close in `finally` has no effect on a stream that is already
            // closed.
            output.close();
            success = true;
        } catch (IOException e) {
            // An `IOException` is logged at debug level, and only when that level is enabled; the
            // method then returns false instead of throwing. The input stream is not closed here.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                    // Closing failures are ignored.
                }
            }
            pool.put(buffer);
        }

        return success;
    }

    @Override
    public final ResourceHandle transcode(ResourceHandle resource, EncodeOptions options) {
        Resources resources = (Resources) this.target;
        // Null input gives null output; any other resource is wrapped together with the held
        // `Resources`.
        if (resource == null) {
            return null;
        } else {
            DrawableResource drawable = new DrawableResource(resources, resource);
            return drawable;
        }
    }

    public final File getNetworkCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) this.target;
        File dir = new File(((CacheSetup.ContextCacheDirProvider) provider).context.getCacheDir(),
                "lottie_network_cache");
        // A plain file that occupies the directory's name is deleted first, so that `mkdirs` can
        // create the directory in its place.
        if (dir.isFile()) {
            dir.delete();
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public final Settings parseSettings(JSONObject settingsJson) throws JSONException {
        // `getInt` throws `JSONException` when the version key is missing or not numeric.
        int version = settingsJson.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 has its own transform; any other version is logged as an error and falls
        // back to the default transform.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform();
        } else {
            transform = new VersionThreeSettingsTransform();
        }

        return transform.buildFromJson((cb) this.target, settingsJson);
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails for any reason.
     * Failures are logged and never thrown.
     */
    public final JSONObject readCachedSettings() {
        JSONObject settings = null;
        FileInputStream stream = null;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                stream = new FileInputStream(file);
                settings = new JSONObject(StreamUtils.readToString(stream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file never existed and `stream` is still
            // null.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }

        return settings;
    }

    public final void requestTokenInfo(String idToken, w_2 listener)
    {
        // The id token must not be empty. If `V0()` is true on the parsed token, the listener gets
        // it at once with no request; otherwise a request built from the token's `a` field goes
        // through the target.
        Checks.checkNotEmpty(idToken);
        p0_2 token = p0_2.T0(idToken);
        if (token.V0()) {
            listener.d(token);
        } else {
            j0_2 request = new j0_2(token.a);
            ((x) this.target).c(request, new ListenerForwarder(listener));
        }
    }

    public final void verifyAssertion(p0_2 token, String recaptchaV2Token, String recaptchaEnterpriseToken,
            Boolean isNewUser, CredentialData credential,
            com.google.android.gms.internal.firebase_auth_api.d callbacks, w_2 listener)
    {
        // Both the listener and the callbacks must be non-null. The request carries only the
        // token's `b` string. Note that the callback takes the enterprise token before the v2
        // token, which is the reverse of this method's parameter order.
        Checks.checkNotNull(listener);
        Checks.checkNotNull(callbacks);
        String accessToken = token.b;
        k0_2 request = new k0_2(accessToken, 0);
        v9_2 callback = new v9_2(callbacks, listener, token, credential, isNewUser, recaptchaEnterpriseToken,
                recaptchaV2Token);
        ((x) this.target).d(request, callback);
    }

    public static void verifyAssertionWithEnterpriseToken(TaggedHolder provider,
            com.google.android.gms.internal.firebase_auth_api.d callbacks, w_2 listener, p0_2 token,
            Boolean isNewUser, String recaptchaEnterpriseToken) {
        // Passes null as the first token and as the credential, so only the enterprise token and
        // the new-user flag get through.
        provider.verifyAssertion(token, null, recaptchaEnterpriseToken, isNewUser, null, callbacks, listener);
    }

    public final void logWithLevel(int level, String message, List args, boolean monitored, boolean defaultChannel) {
        Object target = this.target;
        LogChannel channel;
        // Maps level to channel: 1 is debug, 2 is error, 4 is verbose, 5 is warn, and 3 or any
        // other value is info. For example level 5 with `monitored` false and `defaultChannel`
        // true picks `warn`.
        switch (level - 1) {
            case 0: {
                LogService logService = ((AnalyticsService) ((ServiceComponent) target).owner).logService;
                AnalyticsService.ensureInitialized(logService);
                channel = logService.debug;
                break;
            }
            case 1: {
                AnalyticsService service = (AnalyticsService) ((ServiceComponent) target).owner;
                // For error and warn, `monitored` takes priority; if it is false, `defaultChannel`
                // false picks the not-monitored channel and true picks the plain channel.
                if (monitored) {
                    LogService logService = service.logService;
                    AnalyticsService.ensureInitialized(logService);
                    channel = logService.errorMonitored;
                } else if (!defaultChannel) {
                    LogService logService = service.logService;
                    AnalyticsService.ensureInitialized(logService);
                    channel = logService.errorNotMonitored;
                } else {
                    LogService logService = service.logService;
                    AnalyticsService.ensureInitialized(logService);
                    channel = logService.error;
                }
                break;
            }
            case 3: {
                LogService logService = ((AnalyticsService) ((ServiceComponent) target).owner).logService;
                AnalyticsService.ensureInitialized(logService);
                channel = logService.verbose;
                break;
            }
            case 4: {
                AnalyticsService service = (AnalyticsService) ((ServiceComponent) target).owner;
                if (monitored) {
                    LogService logService = service.logService;
                    AnalyticsService.ensureInitialized(logService);
                    channel = logService.warnMonitored;
                } else if (!defaultChannel) {
                    LogService logService = service.logService;
                    AnalyticsService.ensureInitialized(logService);
                    channel = logService.warnNotMonitored;
                } else {
                    LogService logService = service.logService;
                    AnalyticsService.ensureInitialized(logService);
                    channel = logService.warn;
                }
                break;
            }
            default: {
                LogService logService = ((AnalyticsService) ((ServiceComponent) target).owner).logService;
                AnalyticsService.ensureInitialized(logService);
                channel = logService.info;
                break;
            }
        }

        // Only one to three arguments are forwarded. With zero arguments or more than three, only
        // the message is logged and the arguments are dropped. The one-argument call takes the
        // argument before the message.
        int size = args.size();
        if (size == 1) {
            channel.logOneArg(args.get(0), message);
        } else if (size == 2) {
            channel.logTwoArgs(message, args.get(0), args.get(1));
        } else if (size == 3) {
            channel.logThreeArgs(message, args.get(0), args.get(1), args.get(2));
        } else {
            channel.log(message);
        }
    }

    public void flush() {
        TaskScheduler scheduler = ((AnalyticsService) this.target).scheduler;
        // The scheduler must be initialized before it is flushed; `ensureInitialized` is called on
        // it first.
        AnalyticsService.ensureInitialized(scheduler);
        scheduler.flush();
    }

    /**
     * Computes the overrides once per process and stores them in the static field `e4_2.a` under
     * the class lock, so later calls and other threads get the same object.
     */
    @Override
    public final Object zza() {
        Context context = (Context) this.target;
        s4_2 overrides;
        synchronized (e4_2.class) {
            overrides = e4_2.a;
            if (overrides == null) {
                String type = Build.TYPE;
                String tags = Build.TAGS;
                // The file is read only when the build type is eng or userdebug and the tags
                // contain dev-keys or test-keys; any other build always gets `r4_2.a`.
                if ((!type.equals("eng") && !type.equals("userdebug"))
                    || (!tags.contains("dev-keys") && !tags.contains("test-keys"))) {
                    overrides = r4_2.a;
                } else {
                    // On API 24 and later the lookup switches to device-protected storage unless
                    // the context already uses it.
                    if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }

                    // Disk reads and writes are allowed for the file lookup and parse, and the
                    // previous StrictMode policy is restored in `finally` even if parsing throws.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

                    try {
                        StrictMode.allowThreadDiskWrites();

                        s4_2 fileOption = r4_2.a;
                        findFile: {
                            File candidate;
                            try {
                                // If the data directory cannot be opened, the error is logged and
                                // `fileOption` stays `r4_2.a`, which leads to the same result as a
                                // missing file.
                                candidate = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                            } catch (RuntimeException e) {
                                Log.e("HermeticFileOverrides", "no data dir", e);
                                break findFile;
                            }

                            if (candidate.exists()) {
                                fileOption = new u4_2(candidate);
                            }
                        }

                        if (!fileOption.b()) {
                            overrides = r4_2.a;
                        } else {
                            File file = (File) fileOption.a();
                            b4_2 parsed;
                            try (BufferedReader reader =
                                    new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                                SimpleMap flagsBySection = new SimpleMap<>();
                                // Caches decoded values so repeated raw values are decoded once.
                                HashMap<String, String> decodedValues = new HashMap<>();

                                String line;
                                while ((line = reader.readLine()) != null) {
                                    // Each line splits on its first two spaces only, so the value
                                    // may itself contain spaces. For example "sec flag%20a v%20x"
                                    // gives section "sec", flag "flag a" and value "v x".
                                    String[] parts = line.split(" ", 3);
                                    // Lines with fewer than three fields are logged and skipped,
                                    // and the rest of the file is still read.
                                    if (parts.length != 3) {
                                        Log.e("HermeticFileOverrides", "Invalid: " + line);
                                        continue;
                                    }

                                    String section = new String(parts[0]);
                                    String flagName = Uri.decode(new String(parts[1]));
                                    String value = decodedValues.get(parts[2]);
                                    if (value == null) {
                                        String rawValue = new String(parts[2]);
                                        value = Uri.decode(rawValue);
                                        // Decoded values under 1024 characters are cached. Longer
                                        // ones are cached only when decoding returned the same
                                        // string object.
                                        if (value.length() < 1024 || value == rawValue) {
                                            decodedValues.put(rawValue, value);
                                        }
                                    }

                                    // Creates the inner map the first time a section appears. A
                                    // later line with the same section and flag replaces the
                                    // earlier value.
                                    if (!flagsBySection.containsKey(section)) {
                                        flagsBySection.put(section, new SimpleMap<>());
                                    }

                                    ((SimpleMap) flagsBySection.getOrDefault(section, null)).put(flagName, value);
                                }

                                Log.w("HermeticFileOverrides",
                                        "Parsed " + file.toString() + " for Android package " + context.getPackageName());
                                parsed = new b4_2(flagsBySection);
                            } catch (IOException e) {
                                // A read failure escapes as an unchecked exception before `e4_2.a`
                                // is assigned, so the next call tries again.
                                throw new RuntimeException(e);
                            }

                            overrides = new u4_2(parsed);
                        }
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }

                e4_2.a = overrides;
            }
        }

        return overrides;
    }

    public TaggedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6, used by `transcode`.
     */
    public TaggedHolder(Resources resources) {
        this.kind = 6;
        this.target = resources;
    }

    /**
     * Kind 22, used by `flush`; a null service fails the check before the field is set.
     */
    public TaggedHolder(AnalyticsService service) {
        this.kind = 22;
        Checks.checkNotNull(service);
        this.target = service;
    }

    public TaggedHolder(AuthComponent component) {
        this.kind = 24;
        Checks.checkNotNull(component);
        this.target = component;
    }

    public TaggedHolder(q_2 authApi) {
        this.kind = 18;
        this.target = authApi;
    }

    /**
     * Kind 13. Construction fails with `GeneralSecurityException` when `FipsCheck.isCompatible(2)`
     * is false, so no instance exists without it.
     */
    public TaggedHolder(vb primitive) throws GeneralSecurityException {
        this.kind = 13;
        if (!FipsCheck.isCompatible(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.target = primitive;
    }

    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 27; the target is the settings JSON file inside the store's files directory, and
     * `readCachedSettings` reads it.
     */
    public TaggedHolder(FileStore fileStore) {
        this.kind = 27;
        this.target = new File(fileStore.filesDir, "com.crashlytics.settings.json");
    }

    @Override
    public final Object zza(String algorithm) throws GeneralSecurityException {
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }

        Exception firstError = null;
        for (Provider provider : providers) {
            try {
                return ((og) this.target).b(algorithm, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }

        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    public TaggedHolder() {
        throw null;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((EventReceiver) this.target).receive(bundle);
    }

    @Override
    public final LogService getLogService() {
        throw null;
    }

    @Override
    public final TimeSource getTimeSource() {
        throw null;
    }

    @Override
    public final TaskScheduler getScheduler() {
        throw null;
    }

    @Override
    public final ConfigSource getConfig() {
        throw null;
    }

    @Override
    public final void increment() {
        ((AtomicLong) this.target).getAndAdd(1L);
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    /**
     * Writes the stream to a ".temp"-suffixed file in the network cache directory, copying 1 KiB
     * at a time. The output and the caller's input stream are both closed here, even on failure,
     * and the method returns the file it wrote.
     */
    public final File writeTempCacheFile(String url, InputStream stream, FileExtension extension) throws IOException {
        String fileName = cacheFileName(url, extension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    @Override
    public final Object then(Task task) {
        TokenContinuation continuation = (TokenContinuation) this.target;
        String token;
        // A failed task must carry a non-null exception. The failure is logged, and the
        // continuation still runs with the fixed string token instead of propagating the error.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Checks.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper",
                    "Failed to get Recaptcha token, error - " + exception.getMessage()
                    + "\n\n Failing open with a fake token.");
            token = "NO_RECAPTCHA";
        } else {
            token = (String) task.getResult();
        }
        return continuation.continueWithToken(token);
    }
}
