/*
 * Posts a JSON string to a URL with OkHttp and returns the response body as text. The body is
 * encoded in the charset named by the media type, falling back to UTF-8, and ws: and wss: URLs are
 * rewritten to http: and https: before parsing. One client is created per instance and used for
 * every call. The types field holds a fixed ten-entry sequence of prompt types.
 */
package app.sorting.jobs;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import app.sorting2.Closeables;
import app.sorting2.Utilities;
import app.analytics.StringBuilders;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

public final class HttpRequestSender {
    /**
     * A single client per sender, shared by every request this instance makes.
     */
    public final OkHttpClient client = new OkHttpClient();
    public final List<PromptType> types;

    public HttpRequestSender() {
        // InstallBrowser and RateUs alternate four times, followed by two Empty entries, for ten
        // entries in all.
        this.types = CollectionsKt.listOf(PromptType.InstallBrowserType.INSTANCE, PromptType.RateUsType.INSTANCE, PromptType.InstallBrowserType.INSTANCE, PromptType.RateUsType.INSTANCE, PromptType.InstallBrowserType.INSTANCE, PromptType.RateUsType.INSTANCE, PromptType.InstallBrowserType.INSTANCE, PromptType.RateUsType.INSTANCE, PromptType.EmptyType.INSTANCE, PromptType.EmptyType.INSTANCE);
    }

    // Sends the JSON body as a POST request and returns the response value as text
    public final String postJsonBody(String url, String json) throws IOException {
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        Intrinsics.checkNotNullParameter(json, "$this$toRequestBody");
        // Holds name–value pairs for the media type's parameters; here the only pair is charset,
        // taken from the type declared above.
        String[] parameters = {"charset", mediaType.parameter("charset")};
        Intrinsics.checkNotNullParameter(parameters, "<this>");
        // parameters alternates names and values, so stepping by 2 visits only names and index + 1
        // holds the value. For [charset, utf-8], the name is at 0 and the value at 1.
        IntProgression progression = Utilities.step(new IntRange(0, parameters.length - 1), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        String charsetName;
        search: {
            // The loop runs only when the progression is non-empty in the step's direction; with
            // two entries the range is 0..0 with step 2, so only index 0 is checked.
            if (step >= 0 ? index <= last : index >= last) {
                while (true) {
                    if (StringsKt.equals(parameters[index], "charset", true)) {
                        charsetName = parameters[index + 1];
                        break search;
                    }
                    if (index == last) {
                        break;
                    }
                    index += step;
                }
            }
            // Reached when no parameter name matched charset.
            charsetName = null;
        }
        Charset charset;
        if (charsetName != null) {
            // forName throws IllegalArgumentException for an unknown or malformed name, and that
            // case is handled the same as a missing charset.
            try {
                charset = Charset.forName(charsetName);
            } catch (IllegalArgumentException e) {
                charset = null;
            }
        } else {
            charset = null;
        }
        // On fallback, UTF-8 is used and "; charset=utf-8" is appended to the type; if that string
        // does not parse, the media type stays null and the body carries no content type.
        if (charset == null) {
            charset = Charsets.UTF_8;
            String typeWithCharset = mediaType + "; charset=utf-8";
            Intrinsics.checkNotNullParameter(typeWithCharset, "$this$toMediaTypeOrNull");
            mediaType = null;
            try {
                mediaType = MediaType.get(typeWithCharset);
            } catch (IllegalArgumentException e) {}
        }
        byte[] bytes = json.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // Offset 0 with the full length always passes this range check.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        RequestBody body = RequestBody.Companion.create(bytes, mediaType, 0, length);
        Request.Builder requestBuilder = new Request.Builder();
        if (StringsKt.startsWith(url, "ws:", true)) {
            StringBuilder builder = StringBuilders.newBuilder("http:");
            String rest = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(rest, "(this as java.lang.String).substring(startIndex)");
            url = builder.append(rest).toString();
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            StringBuilder builder = StringBuilders.newBuilder("https:");
            String rest = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(rest, "(this as java.lang.String).substring(startIndex)");
            url = builder.append(rest).toString();
        }
        Intrinsics.checkNotNullParameter(url, "$this$toHttpUrl");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // The URL is parsed with no base URL, so it must be absolute.
        urlBuilder.parse$okhttp(null, url);
        requestBuilder.url(urlBuilder.build());
        requestBuilder.method("POST", body);
        Request request = requestBuilder.build();
        OkHttpClient httpClient = client;
        Objects.requireNonNull(httpClient);
        // false marks this as a plain HTTP call rather than a web socket.
        RealCall call = new RealCall(httpClient, request, false);
        // A call may run only once; execute registers it with the dispatcher while it runs.
        Response response = call.execute();
        String result;
        try {
            result = String.valueOf(response.body().string());
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(response, e);
            }
        }
        Closeables.closeFinally(response, null);
        return result;
    }
}
