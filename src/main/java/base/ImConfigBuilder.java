/*
 * Holds the settings the IM core is started with, filled in through setters. timeout, appName,
 * packageName, versionCode and pushToken have setters only, while the four device fields have
 * getters only. The device fields are read from android.os.Build when the object is created and
 * cannot be changed afterwards, so they always describe the running device.
 */
package base;

import android.os.Build;

/**
 * What the IM core is started with: servers, folders, device and app. The device fields default
 * to this device's.
 */
public class ImConfigBuilder {
    private long timeout;
    private String platform;
    private String mqttServer;
    private String httpServer;
    private int envType;
    private String baseDir;
    private String deviceId;
    private String rootCaPath;
    private int level;
    private String versionName;
    private String appName;
    private String packageName;
    private int versionCode;
    private String pushToken;
    /**
     * Build.VERSION.RELEASE is the user-visible Android version string, such as "14".
     */
    private String systemVersion = Build.VERSION.RELEASE;
    private String deviceModel = Build.MODEL;
    /**
     * Build.DEVICE is the device's internal design name, which differs from Build.MODEL, the model
     * name shown to users.
     */
    private String deviceName = Build.DEVICE;
    /**
     * This is filled from Build.MANUFACTURER, the maker that the device reports.
     */
    private String mt = Build.MANUFACTURER;

    public void setTimeout(long timeout) { this.timeout = timeout; }

    public String getPlatform() { return platform; }

    public void setPlatform(String platform) { this.platform = platform; }

    public String getMqttServer() { return mqttServer; }

    public void setMqttServer(String mqttServer) { this.mqttServer = mqttServer; }

    public String getHttpServer() { return httpServer; }

    public void setHttpServer(String httpServer) { this.httpServer = httpServer; }

    public int getEnvType() { return envType; }

    public void setEnvType(int envType) { this.envType = envType; }

    public String getBaseDir() { return baseDir; }

    public void setBaseDir(String baseDir) { this.baseDir = baseDir; }

    public String getDeviceId() { return deviceId; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public String getRootCaPath() { return rootCaPath; }

    public void setRootCaPath(String rootCaPath) { this.rootCaPath = rootCaPath; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }

    public void setAppName(String appName) { this.appName = appName; }

    public void setPackageName(String packageName) { this.packageName = packageName; }

    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public void setPushToken(String pushToken) { this.pushToken = pushToken; }

    public String getSystemVersion() { return systemVersion; }

    public String getDeviceModel() { return deviceModel; }

    public String getDeviceName() { return deviceName; }

    public String getMt() { return mt; }
}
