/*
 * Checks how AppContext keeps connectivity listeners: a second setConnectivityListener replaces
 * the first, and addConnectivityListener keeps the current one and adds another. A connectivity
 * broadcast then reaches the remaining listeners in that order.
 */
package com.welmero.spark.broadcast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.welmero.spark.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
    @Test
    public void setReplacesTheListenersAndAddJoinsThem() {
        List<String> heard = new ArrayList<>();
        AppContext app = AppContext.getInstance();
        app.setConnectivityListener(isConnected -> heard.add("old"));
        app.setConnectivityListener(isConnected -> heard.add("list"));
        app.addConnectivityListener(isConnected -> heard.add("sheet"));

        // onReceive is called directly with the connectivity action, the way the system would
        // deliver it.
        new ConnectivityReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        assertEquals(List.of("list", "sheet"), heard);
    }
}
