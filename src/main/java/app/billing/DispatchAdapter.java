/*
 * One class stands in for many small callbacks: each interface method switches on the kind fixed
 * at construction, so one instance answers every interface in its own way. Kinds are picked per
 * method, and a kind not listed in a method falls to that method's default branch. Kind 0, the one
 * BillingManager builds, gives an empty onResult, the installer-package branch of extract,
 * Codecs.readValue in parse, ExecutorsRegistrar.a in create and a plain getLong(0) in apply.
 */
package app.billing;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import payload.Payload;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import decoding.JsonDecoder;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import report.Event;
import report.Library;
import report.Module;

import storage.Database;

import crashreport.Codecs;
import json.JsonCodec;
import locking.LockTimeoutException;
import scheduling.Storage;
import transport.ErrorHandler;
import transport.Function;
import com.android.billingclient.api.BillingResult;

/**
 * Shared implementation of several callbacks; {@code kind} selects the behaviour.
 */
public final class DispatchAdapter implements Function, Database.Callback,
        Storage.Callback, LibraryVersionComponent.VersionExtractor, Codecs.Callback, ErrorHandler, JsonDecoder,
        ComponentFactory {
    /**
     * Read by every switch below and never changed after construction.
     */
    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Empty for every kind, so callers passing an instance as a result listener get no follow-up.
     */
    @Override
    public void onResult(BillingResult result) {
    }


    @Override
    public String extract(Context context) {

        switch (kind) {
            case 7: {
                // applicationInfo.minSdkVersion exists only from API 24, hence the SDK check;
                // below that, or with no ApplicationInfo, the result is the empty string.
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
                    ? String.valueOf(applicationInfo.minSdkVersion) : "";
            }
            default: {
                // Every kind except 7 reports the installer package run through
                // FirebaseCommonRegistrar.a, or an empty string when the package manager knows no
                // installer.
                String installerPackageName = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {

        switch (kind) {
            case 10:
                return Codecs.readRecord(jsonReader);
            case 11:
                return Codecs.readElement(jsonReader);
            case 12: {
                // Unknown keys are skipped, so extra fields do not break parsing; the three
                // required strings are checked only after the whole object is read.
                jsonReader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "libraryName":
                            libraryName = jsonReader.nextString();
                            Objects.requireNonNull(libraryName, "Null libraryName");
                            break;
                        case "arch":
                            arch = jsonReader.nextString();
                            Objects.requireNonNull(arch, "Null arch");
                            break;
                        case "buildId":
                            buildId = jsonReader.nextString();
                            Objects.requireNonNull(buildId, "Null buildId");
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Builds the list of missing names in the order arch, libraryName, buildId: with
                // only libraryName present, concat becomes " arch buildId" and the message reads
                // "Missing required properties: arch buildId".
                String concat = arch == null ? " arch" : "";
                if (libraryName == null) {
                    concat = concat.concat(" libraryName");
                }
                if (buildId == null) {
                    concat = concat.concat(" buildId");
                }
                if (concat.isEmpty()) {
                    return new Library(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(concat));
            }
            case 13: {
                // Keys absent from the object leave the matching builder fields untouched before
                // build().
                Module.Builder builder = new Module.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name": {
                            String value = jsonReader.nextString();
                            Objects.requireNonNull(value, "Null name");
                            builder.name = value;
                            break;
                        }
                        case "size":
                            builder.size = jsonReader.nextLong();
                            break;
                        case "uuid": {
                            // uuid arrives Base64-encoded; its decoded bytes become a String
                            // through Event.CHARSET.
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            builder.uuid = new String(decode, Event.CHARSET);
                            break;
                        }
                        case "baseAddress":
                            builder.baseAddress = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            }
            default:
                return Codecs.readValue(jsonReader);
        }
    }

    @Override
    public Object create(ComponentContainer container) {

        // Kinds 0 and 1 return from ExecutorsRegistrar's a and b fields; every other kind goes
        // through FirestoreRegistrar.a with the container.
        switch (kind) {
            case 0:
                return ExecutorsRegistrar.a.get();
            case 1:
                return ExecutorsRegistrar.b.get();
            default: {
                return FirestoreRegistrar.a(container);
            }
        }
    }

    /**
     * Ignores the exception for every kind.
     */
    @Override
    public void onError(Exception exception) {
    }

    @Override
    public Object apply(Object obj) {

        switch (kind) {
            case 3: {
                // Reads column 0 of the first row; a cursor with no rows yields 0L rather than an
                // exception.
                Cursor cursor = (Cursor) obj;
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                // Always throws, wrapping the incoming Throwable as the cause, so this kind never
                // returns.
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", th);
            }
            case 5: {
                Cursor cursor2 = (Cursor) obj;
                // True when the cursor has at least one row; the rows themselves are not read.
                return Boolean.valueOf(cursor2.getCount() > 0);
            }
            case 6: {

                Cursor cursor3 = (Cursor) obj;
                // Two passes: the first collects each row's column-0 blob and sums the lengths so
                // one array of exact size can be allocated, and the second copies the blobs end to
                // end. Blobs of 3 and 5 bytes give an 8-byte array with the second starting at
                // offset 3; no rows give an empty array.
                ArrayList arrayList = new ArrayList();
                int i = 0;
                while (cursor3.moveToNext()) {
                    byte[] blob = cursor3.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;

            }
            case 15: {
                Event event = (Event) obj;
                JsonCodec jsonCodec2 = Codecs.encoder;
                StringWriter stringWriter = new StringWriter();
                // An IOException from the encoder is dropped, and whatever was written so far is
                // still returned as UTF-8 bytes.
                try {
                    jsonCodec2.encode(event, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            }
            case 16:
                return ((Payload) obj).getBytes();
            case 17: {
                // Unlike kind 3, this reads the current row without moving the cursor, so the
                // caller must have positioned it already; the default branch does the same.
                return Long.valueOf(((Cursor) obj).getLong(0));
            }
            default:
                return Long.valueOf(((Cursor) obj).getLong(0));
        }

    }

}
