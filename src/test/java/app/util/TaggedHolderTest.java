/*
 * Covers TaggedHolder, one class whose constructor arguments decide what its methods do. The same
 * type here acts as a network file cache, a stream encoder and drawable transcoder, a settings
 * cache and parser, a flag-override reader, a crypto engine picker, a logger and flusher, a remote
 * sender and view adder, a token refresher, a credential result handler, a task continuation, a
 * counter and a bundle forwarder. Each test builds it with the collaborator one behaviour needs,
 * often with an int beside it, and checks only that behaviour's output. Tests that change
 * process-wide state (security providers, build type, static caches, FipsCheck) put it back at the
 * end or in finally.
 */
package app.util;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.g0_2;

import analytics.AnalyticsService;
import analytics.EventLogger;
import analytics.ServiceComponent;

import bitmap.DrawableResource;

import cache.CacheSetup;

import com.google.android.gms.internal.firebase_auth_api.b1;
import com.google.android.gms.internal.firebase_auth_api.c_2;
import com.google.android.gms.internal.firebase_auth_api.cb;
import com.google.android.gms.internal.firebase_auth_api.d;
import com.google.android.gms.internal.firebase_auth_api.j0_2;
import com.google.android.gms.internal.firebase_auth_api.k0_2;
import com.google.android.gms.internal.firebase_auth_api.og;
import com.google.android.gms.internal.firebase_auth_api.p0_2;
import com.google.android.gms.internal.firebase_auth_api.v9_2;
import com.google.android.gms.internal.firebase_auth_api.vb;
import com.google.android.gms.internal.firebase_auth_api.x;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import crypto.FipsCheck;

import engine.ResourceHandle;

import filestore.FileStore;

import gmsclient.ViewClient;
import gmsutil.ReportData;

import pool.BufferPool;

import settings.Settings;

import telemetry.ReportClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void networkCacheWritesTempFileInPlaceOfPlainFile() throws Exception {
        File plain = new File(app.getCacheDir(), "lottie_network_cache");
        // A plain file is put where the cache directory should be, to show the cache replaces it.
        Files.write(plain.toPath(), new byte[] {1});
        TaggedHolder cache = new TaggedHolder(new CacheSetup.ContextCacheDirProvider(app), 0);

        File file = cache.writeTempCacheFile("https://a.example/b.json", new ByteArrayInputStream("{}".getBytes()),
                FileExtension.JSON);

        // The plain file has been turned into a directory that holds the cache files.
        assertTrue(plain.isDirectory());
        assertEquals(new File(plain, "lottie_cache_httpsaexamplebjson.temp.json"), file);
        assertEquals("{}", new String(Files.readAllBytes(file.toPath())));
        // Without the temp flag there is no ".temp" part: "a/b" gives "lottie_cache_ab.zip".
        assertEquals("lottie_cache_ab.zip", TaggedHolder.cacheFileName("a/b", FileExtension.ZIP, false));
    }

    @Test
    public void encodeCopiesThroughPooledBufferAndTranscodeWraps() throws Exception {
        BufferPool pool = new BufferPool();
        File file = new File(app.getCacheDir(), "encoded");

        // encode copies the whole stream into the file and reports true.
        assertTrue(new TaggedHolder(pool, 0).encode(new ByteArrayInputStream(new byte[] {7, 8}), file, null));

        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(file.toPath()));
        // Even when asked for one byte the pool hands back a 65536-byte array, the buffer encode
        // borrowed and put back.
        assertEquals(65536, pool.get(1, byte[].class).length);
        TaggedHolder transcoder = new TaggedHolder(app.getResources());
        ResourceHandle resource = new ResourceHandle() { };
        // transcode wraps the resource in a DrawableResource, and null in gives null out.
        assertSame(resource, ((DrawableResource) transcoder.transcode(resource, null)).resource);
        assertNull(transcoder.transcode(null, null));
    }

    @Test
    public void settingsAreReadFromCacheAndParsedByVersion() throws Exception {
        TaggedHolder cache = new TaggedHolder(new FileStore(app.getFilesDir()));
        File file = new File(app.getFilesDir(), "com.crashlytics.settings.json");
        // No settings file yet gives null.
        assertNull(cache.readCachedSettings());
        Files.write(file.toPath(), "{\"settings_version\":3}".getBytes());
        assertEquals(3, cache.readCachedSettings().getInt("settings_version"));
        Files.write(file.toPath(), "{bad".getBytes());
        // Unparseable content gives null rather than an exception.
        assertNull(cache.readCachedSettings());

        TaggedHolder parser = new TaggedHolder(new cb(), 0);
        Settings three = parser.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":7}"));
        Settings other = parser.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":7}"));
        assertEquals(7, three.cacheDuration);
        // Only settings_version 3 reads cache_duration; version 2 gets 3600 whatever it sends.
        assertEquals(3600, other.cacheDuration);
    }

    @Test
    public void hermeticOverridesAreReadOnlyOnDebugBuildsAndCached() throws Exception {
        TaggedHolder overrides = new TaggedHolder(app, 0);
        // Static state is reset so zza reads afresh instead of returning a result cached by an
        // earlier case.
        e4_2.a = null;
        ShadowBuild.setType("user");
        // On a user build zza returns r4_2.a without reading any file.
        assertSame(r4_2.a, overrides.zza());

        e4_2.a = null;
        ShadowBuild.setType("userdebug");
        // A userdebug build with dev-keys is what lets the overrides file be read.
        ShadowBuild.setTags("dev-keys");
        Context storage = app.createDeviceProtectedStorageContext();
        File file = new File(storage.getDir("phenotype_hermetic", 0), "overrides.txt");
        // Each line is section, flag and value, with the value percent-decoded and able to hold
        // spaces: "a%20b" gives "a b" and "x y" stays whole. "bad line" has only two words and is
        // skipped, so "sec" and "two" are the two sections.
        Files.write(file.toPath(), "sec flag a%20b\nbad line\nsec other x y\ntwo f 1\n".getBytes());
        Object result = overrides.zza();

        Map sections = ((b4_2) ((u4_2) result).a()).a;
        assertEquals(2, sections.size());
        assertEquals("a b", ((Map) sections.get("sec")).get("flag"));
        assertEquals("x y", ((Map) sections.get("sec")).get("other"));
        file.delete();
        // With the file gone zza returns the same object, so the first result is kept for later
        // calls.
        assertSame(result, overrides.zza());
        // Reset again so later tests don't inherit this result.
        e4_2.a = null;
    }

    @Test
    public void firstProviderThatBuildsTheAlgorithmWins() throws Exception {
        Security.addProvider(new Provider("GmsCore_OpenSSL", "1", "") { });
        // Both providers are added to the process-wide list, and finally removes them.
        Security.addProvider(new Provider("AndroidOpenSSL", "1", "") { });
        try {
            og engines = (algorithm, provider) -> {
                if (provider.getName().equals("GmsCore_OpenSSL")) {
                    throw new IllegalStateException("no " + algorithm);
                }
                return algorithm + "@" + provider.getName();
            };
            // The factory fails for GmsCore_OpenSSL and succeeds for AndroidOpenSSL, so the result
            // names AndroidOpenSSL.
            assertEquals("HmacSHA256@AndroidOpenSSL", new TaggedHolder(engines, 0).zza("HmacSHA256"));

            og none = (algorithm, provider) -> { throw new IllegalStateException("no " + provider.getName()); };
            GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                    () -> new TaggedHolder(none, 0).zza("HmacSHA256"));
            // When every provider fails, the GeneralSecurityException has GmsCore_OpenSSL's
            // failure as its cause.
            assertEquals("no GmsCore_OpenSSL", e.getCause().getMessage());
        } finally {
            Security.removeProvider("GmsCore_OpenSSL");
            Security.removeProvider("AndroidOpenSSL");
        }
    }

    @Test
    public void loggingPicksChannelByLevelAndArgumentCount() {
        AnalyticsService service = new AnalyticsService();
        TaggedHolder log = new TaggedHolder(new ServiceComponent(service), 0);
        log.logWithLevel(2, "e", Arrays.asList("a"), true, false);
        log.logWithLevel(2, "e", Arrays.asList("a", "b"), false, false);
        log.logWithLevel(2, "e", Arrays.asList("a", "b", "c"), false, true);
        log.logWithLevel(5, "w", Collections.emptyList(), false, true);
        log.logWithLevel(1, "d", Collections.emptyList(), false, false);
        log.logWithLevel(4, "v", Collections.emptyList(), false, false);
        // Level 2 goes to one of three error channels as the two flags differ across these calls;
        // levels 5, 1, 4 and 3 go to warn, debug, verbose and info.
        log.logWithLevel(3, "i", Arrays.asList(1, 2, 3, 4), false, false);

        // Error lines carry their arguments in brackets after the message; the other levels log
        // the message alone, even level 3 given four arguments.
        assertEquals(Arrays.asList("e [a]"), service.logService.errorMonitored.lines);
        assertEquals(Arrays.asList("e [a, b]"), service.logService.errorNotMonitored.lines);
        assertEquals(Arrays.asList("e [a, b, c]"), service.logService.error.lines);
        assertEquals(Arrays.asList("w"), service.logService.warn.lines);
        assertEquals(Arrays.asList("d"), service.logService.debug.lines);
        assertEquals(Arrays.asList("v"), service.logService.verbose.lines);
        assertEquals(Arrays.asList("i"), service.logService.info.lines);

        // Built from the service alone, the holder's flush reaches the service's scheduler exactly
        // once.
        new TaggedHolder(service).flush();
        assertEquals(1, service.scheduler.flushes);

        EventLogger events = new EventLogger();
        new TaggedHolder(events, 0).onError("", new Bundle());
        // The error event is recorded under the name "auto:_err", while origin "app" throws
        // IllegalStateException.
        assertEquals(Arrays.asList("auto:_err"), events.events);
        assertThrows(IllegalStateException.class, () -> new TaggedHolder(events, 0).onError("app", new Bundle()));
    }

    @Test
    public void reportIsSentOneWayAndViewIsAddedToHost() throws Exception {
        List<Integer> sent = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                sent.add(code);
                sent.add(flags);
                return true;
            }
        };
        TaskCompletionSource report = new TaskCompletionSource();
        new TaggedHolder(7, new ReportData("r")).accept(new ReportClient(remote), report);
        // The Binder records code 1 and flags 1, the one-way flag, so the report is sent without
        // waiting for a reply, and the task still completes successfully.
        assertEquals(Arrays.asList(1, 1), sent);
        assertTrue(report.getTask().isSuccessful());

        View view = new View(app);
        ViewClient client = new ViewClient();
        TaskCompletionSource added = new TaskCompletionSource();
        new TaggedHolder(3, view).accept(client, added);
        // With a view, accept adds it to the client's host and completes the task.
        assertEquals(Arrays.asList(view), client.viewHost);
        assertTrue(added.getTask().isSuccessful());
    }

    @Test
    public void tokensAreRefreshedOnlyWhenExpired() {
        x api = new x();
        TaggedHolder auth = new TaggedHolder(api, 0);
        List<p0_2> delivered = new ArrayList<>();

        auth.requestTokenInfo("{\"refresh_token\":\"r\",\"access_token\":\"t\",\"expires_in\":3600}", delivered::add);
        // A token that expires in 3600 seconds is delivered as it is, with no refresh request.
        assertEquals("t", delivered.get(0).b);
        assertTrue(api.requests.isEmpty());

        auth.requestTokenInfo("{\"refresh_token\":\"r\",\"access_token\":\"t\",\"expires_in\":60}", delivered::add);
        // A token that expires in 60 seconds counts as expired: nothing new is delivered and a
        // refresh request goes out carrying refresh token "r".
        assertEquals(1, delivered.size());
        assertEquals("r", ((j0_2) api.requests.get(0)).a);
    }

    @Test
    public void credentialResultIsFailureOrVerifiedAssertion() {
        x api = new x();
        TaggedHolder auth = new TaggedHolder(api, 0);
        List<g0_2> failures = new ArrayList<>();
        d callbacks = new d((c_2) failures::add, new j0_2("test"));
        b1 response = new b1();
        response.a = true;
        response.w = "ignored";
        response.e = "kid@a.example";
        TaggedHolder.deliverCredentialResult(auth, response, callbacks, token -> { });
        response.a = false;
        response.w = "INVALID_IDP_RESPONSE";
        TaggedHolder.deliverCredentialResult(auth, response, callbacks, token -> { });
        // The first response becomes a failure with status 17012 carrying the response's email;
        // the message set alongside it is ignored.
        assertEquals(17012, failures.get(0).status.getStatusCode());
        assertEquals("kid@a.example", failures.get(0).email);
        // The second response's message becomes the failure's status text.
        assertEquals("INVALID_IDP_RESPONSE", failures.get(1).status.getStatusMessage());

        response.w = null;
        response.c = "r";
        response.b = "t";
        response.r = "v2";
        response.q = "ent";
        // With no message, the response leads to one request sent with token "t" and a
        // verification callback carrying both recaptcha tokens.
        TaggedHolder.deliverCredentialResult(auth, response, callbacks, token -> { });
        assertEquals("t", ((k0_2) api.requests.get(0)).a);
        v9_2 verified = (v9_2) api.callbacks.get(0);
        assertEquals("v2", verified.recaptchaV2Token);
        assertEquals("ent", verified.recaptchaEnterpriseToken);
        assertEquals("r", verified.token.a);

        // The enterprise path puts only the enterprise token "e2" on the verification and leaves
        // the v2 token null; no failure is added, so there are still two.
        TaggedHolder.verifyAssertionWithEnterpriseToken(auth, callbacks, token -> { }, verified.token, true, "e2");
        v9_2 enterprise = (v9_2) api.callbacks.get(1);
        assertEquals("e2", enterprise.recaptchaEnterpriseToken);
        assertNull(enterprise.recaptchaV2Token);
        assertEquals(2, failures.size());
    }

    @Test
    public void continuationCounterBundleAndFipsCheck() throws Exception {
        TaggedHolder recaptcha = new TaggedHolder((authutil.TokenContinuation) token -> "go " + token, 0);
        // A failed task passes "NO_RECAPTCHA" to the continuation in place of a token; a
        // successful one passes its result.
        assertEquals("go NO_RECAPTCHA", recaptcha.then(Tasks.forException(new Exception("down"))));
        assertEquals("go tok", recaptcha.then(Tasks.forResult("tok")));

        TaggedHolder counter = new TaggedHolder(29);
        counter.increment();
        counter.increment();
        // Tag 29 makes the target an AtomicLong counter: two increments give 2.
        assertEquals(2L, ((java.util.concurrent.atomic.AtomicLong) counter.target).get());

        List<Bundle> received = new ArrayList<>();
        Bundle bundle = new Bundle();
        new TaggedHolder((events.EventReceiver) received::add, 0).onBundle(bundle);
        // The receiver gets the very same Bundle instance, not a copy.
        assertSame(bundle, received.get(0));

        assertNotNull(new TaggedHolder(new vb()).target);
        FipsCheck.onlyFips = true;
        try {
            // With onlyFips set the vb constructor throws GeneralSecurityException; finally clears
            // the flag for later tests.
            assertThrows(GeneralSecurityException.class, () -> new TaggedHolder(new vb()));
        } finally {
            FipsCheck.onlyFips = false;
        }
    }
}
