/*
 * Tests the JavaScript bridge by building a Bridge for the library or reading page, feeding it
 * page messages through its mediator or service calls, and checking the javascript: URLs it loads
 * into the page. Models come from the application graph, so a folio change made here reaches the
 * services the bridge exposes. Order matters: nothing is sent until the page reports its API
 * ready, which start() also does, returning the initialization that withPath searches. After that,
 * each model change is checked through lastUpdate right after it happens.
 */
package com.cylano.matchdayprog.jsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.folioview.model.FolioViewModel;
import com.cylano.matchdayprog.library.model.LibraryModel;
import com.cylano.matchdayprog.model.Folio;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    /**
     * Returns the instance the application graph gives for type, so each test changes the same
     * model the bridge's services read.
     */
    private static <T> T fromGraph(Class<T> type) {
        return MainApplication.getApplication().getApplicationGraph().get(type);
    }

    @Test
    public void readySendsEveryServiceInitAndActionsReachTheirService() throws Exception {
        Bridge bridge = Bridge.library();
        // Before the page announces the API, nothing goes to it.
        bridge.mediator.out("[{\"event\": {\"type\": \"BridgeInitialized\", \"bridgeLocation\": \"page.bridge\"}}]");
        // Only the initial page load has happened: the bridge-initialized event alone sends
        // nothing.
        assertEquals("file:///android_asset/library.html", bridge.lastUrl());

        // Once the page reports ready, the initialization calls input on the location given by the
        // earlier event ("page.bridge") with the tag '_initialize'.
        bridge.mediator.out("[{\"event\": {\"type\": \"LibraryAPIReady\", \"version\": \"1.1\", \"id\": \"page\"}}]");
        String url = bridge.lastUrl();
        assertTrue(url, url.startsWith("javascript:page.bridge.input([") && url.endsWith("],'_initialize')"));
        // Each of these eight services must appear in the initialization as its own entry keyed by
        // "path".
        for (String service : new String[] {"authenticationService", "libraryService", "transactionService",
                "dialogService", "deviceService", "configurationService", "analyticsService", "settingsService"}) {
            assertTrue(service, url.contains("\"path\":\"" + service + "\""));
        }

        // A call that carries a callbackId is answered by an '_update' message with the same
        // callbackId and the service's path; "nothing:x" has no handler on the test device.
        bridge.call("configurationService", "{\"method\": \"canOpenURL\", \"url\": \"nothing:x\", \"callbackId\": \"7\"}");
        assertTrue(bridge.lastUrl(), bridge.lastUrl().startsWith("javascript:page.bridge.input([{\"update\":{\"callbackId\":\"7\""));
        assertTrue(bridge.lastUrl().endsWith("\"path\":\"configurationService\"}],'_update')"));
    }

    @Test
    public void textThatIsNotJsonIsLoggedAndNothingIsSent() throws Exception {
        Bridge bridge = Bridge.library();
        bridge.start();
        String before = bridge.lastUrl();

        // The JSON is cut off, so it can't be parsed: the bridge logs it under JS_BRIDGE and loads
        // no new URL.
        bridge.mediator.out("{\"event\": ");

        assertEquals(before, bridge.lastUrl());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JS_BRIDGE");
        assertEquals("Can't parse JSON data from bridge: {\"event\": ", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void libraryServiceSendsTheModelsFoliosAndTheirChanges() throws Exception {
        LibraryModel libraryModel = fromGraph(LibraryModel.class);
        // The folio is added before the bridge exists, so it arrives in the initial folioMap, and
        // a new Folio reports isViewable false.
        libraryModel.getFolios().put("f1", new Folio("f1", "Derby day"));
        Bridge bridge = Bridge.library();

        JSONArray folioMap = Bridge.withPath(bridge.start(), "libraryService").getJSONObject("update").getJSONArray("folioMap");
        assertEquals(1, folioMap.length());
        assertEquals("f1", folioMap.getJSONObject(0).getString("id"));
        assertEquals("Derby day", folioMap.getJSONObject(0).getString("title"));
        assertFalse(folioMap.getJSONObject(0).getBoolean("isViewable"));

        Folio cupFinal = new Folio("f2", "Cup final");
        // A folio added after start goes out as an "add" at the folioMap path.
        libraryModel.getFolios().put("f2", cupFinal);
        JSONObject added = bridge.lastUpdate();
        assertEquals("libraryService.folioMap", added.getString("path"));
        assertEquals("Cup final", added.getJSONArray("add").getJSONObject(0).getString("title"));

        // A change to a listed folio is sent at that folio's own path (folioMap['f2']) and carries
        // only the changed field.
        cupFinal.setViewable(true);
        JSONObject changed = bridge.lastUpdate();
        assertEquals("libraryService.folioMap['f2']", changed.getString("path"));
        assertEquals("{\"isViewable\":true}", changed.getJSONObject("update").toString());

        // A removal sends just the removed ids in a "remove" array.
        libraryModel.getFolios().remove("f2");
        JSONObject removed = bridge.lastUpdate();
        assertEquals("libraryService.folioMap", removed.getString("path"));
        assertEquals("[\"f2\"]", removed.getJSONArray("remove").toString());

        // A removed folio's changes no longer go out.
        cupFinal.setViewable(false);
        assertEquals(removed.toString(), bridge.lastUpdate().toString());
    }

    @Test
    public void readingServiceFollowsTheCurrentFolio() throws Exception {
        FolioViewModel folioViewModel = fromGraph(FolioViewModel.class);
        Folio first = new Folio("r1", "First");
        // The current folio is set before the bridge is built, so the initialization already
        // carries it.
        folioViewModel.setCurrentFolio(first);
        Bridge bridge = Bridge.reading();

        JSONObject init = Bridge.withPath(bridge.start(), "readingService");
        assertEquals("r1", init.getJSONObject("update").getJSONObject("currentFolio").getString("id"));

        Folio second = new Folio("r2", "Second");
        // Switching folios sends the whole new currentFolio at the service's own path.
        folioViewModel.setCurrentFolio(second);
        JSONObject update = bridge.lastUpdate();
        assertEquals("readingService", update.getString("path"));
        assertEquals("r2", update.getJSONObject("update").getJSONObject("currentFolio").getString("id"));

        // Changes to the folio that is no longer current send nothing.
        first.setViewable(true);
        assertEquals(update.toString(), bridge.lastUpdate().toString());

        // A change to the new current folio is sent at readingService.currentFolio.
        second.setViewable(true);
        JSONObject changed = bridge.lastUpdate();
        assertEquals("readingService.currentFolio", changed.getString("path"));
        assertTrue(changed.getJSONObject("update").getBoolean("isViewable"));
    }

    @Test
    public void readingServiceWithoutAFolioSendsNone() throws Exception {
        // Robolectric builds a new application for each test, so no folio is current here and
        // optJSONObject finds none.
        JSONObject init = Bridge.withPath(Bridge.reading().start(), "readingService");
        assertNull(init.getJSONObject("update").optJSONObject("currentFolio"));
    }
}
