/*
 * Splash screen that shows the welcome layout, starts a FollowCache fetch, logs build details and
 * posts WelcomeJumpRunnable to run 2000 ms later. The public address helpers below are not called
 * from onCreate.
 */
package com.zenvaza.fqtvmain.activity;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.follow.FollowCache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;

public class WelComeActivity extends BaseActivity {

    Runnable startupTask = new WelcomeJumpRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        FollowCache.fetchFollows();
        logDeviceInfo();
        Handler handler = new Handler();
        // The Handler is created on the main thread, so the runnable runs there once after the
        // delay.
        handler.postDelayed(startupTask, 2000L);
    }

    /**
     * Writes board, brand, fingerprint and model to the error log; the device's own identifiers
     * (device ID, subscriber ID, ANDROID_ID, Wi-Fi MAC) are not logged.
     */
    public void logDeviceInfo() {
        Log.e("BOARD", Build.BOARD + "   //主板编号");
        Log.e("BRAND", Build.BRAND + "   //生产商");
        Log.e("FINGERPRINT", Build.FINGERPRINT + "   //手机签名");
        Log.e("MODEL", Build.MODEL + "   //手机型号");
    }


    /**
     * 获取当前ip地址
     */
    public String getLocalIpAddress() {
        try {
            // The first non-loopback address found in system order is returned, whether IPv4 or
            // IPv6. If there is none, or on SocketException, the result is null.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enAddress = networkInterface.getInetAddresses(); enAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("WifiPreference IpAddress", ex.toString());
        }
        return null;
    }

    /**
     * 获取公网ip
     */
    public String fetchPublicIp() {
        try {
            URL url = new URL("http://iframe.ip138.com/ic.asp");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // This is blocking network I/O, and Android rejects network calls on the main thread,
            // so call this from a worker thread.
            if (conn.getResponseCode() == 200) {
                InputStream in = conn.getInputStream();// 获取字节流
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "utf-8"));// 包装成字符流
                StringBuilder builder = new StringBuilder();// 构建对象存储读取数据
                String line = null;
                while ((line = reader.readLine()) != null) {
                    builder.append(line + "\n");
                }
                in.close();
                // Keeps the text between the first '[' and the next ']'. A body without them,
                // non-200 responses and I/O errors return null.
                int start = builder.indexOf("[");
                int end = builder.indexOf("]", start + 1);
                // For example, "x [abc] y" gives start 2 and end 6, so substring(3, 6) returns
                // "abc".
                return start < 0 || end < 0 ? null : builder.substring(start + 1, end);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getWifiIpAddress() {
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        // 判断wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            // Calling this turns Wi-Fi on if it is off, which changes the device state.
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // If no address is assigned yet, the int is 0 and is formatted as 0.0.0.0.
        int ipAddress = wifiInfo.getIpAddress();
        String ip = formatIpAddress(ipAddress);
        return ip;
    }

    private String formatIpAddress(int ipAddress) {

        return (ipAddress & 0xFF) + "." +
                ((ipAddress >> 8) & 0xFF) + "." +
                ((ipAddress >> 16) & 0xFF) + "." +
                (ipAddress >> 24 & 0xFF);
    }
}
