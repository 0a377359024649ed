package cookies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Test;

public class SorterTest {
    @Test(timeout = 60000)
    public void clientWithThisJarSendsNoCookiesItWasGiven() {
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new Sorter()).build();
        HttpUrl url = HttpUrl.get("http://localhost/");
        Cookie cookie = Cookie.parse(url, "session=abc");
        client.cookieJar().saveFromResponse(url, Collections.singletonList(cookie));
        assertTrue(client.cookieJar().loadForRequest(url).isEmpty());
    }

    @Test(timeout = 60000)
    public void mergeTakesTiesFromTheSecondListAndKeepsBothTails() {
        String fromFirst = new String("m");
        String fromSecond = new String("m");
        List merged = new Sorter().merge(Arrays.asList("c", fromFirst, "x", "y"), Arrays.asList(fromSecond));
        assertEquals(Arrays.asList("c", "m", "m", "x", "y"), merged);
        assertSame(fromSecond, merged.get(1));
    }

    @Test(timeout = 60000)
    public void quickSortOrdersTheRange() {
        List<Integer> values = new ArrayList<>(Arrays.asList(5, 5, -2, 10, 0));
        new Sorter().quickSort(values, 0, values.size() - 1);
        assertEquals(Arrays.asList(-2, 0, 5, 5, 10), values);
    }
}
