/*
 * Keeps one shared manager around the IM core client: it checks the static server addresses,
 * builds the core config, initializes the core, and relays the core's connection events to
 * registered listeners. initCore registers coreListener with the client and then calls its
 * onInitResult directly. That call applies the enabled flag, pushes the current network status and
 * refreshes the connect state. Network changes come in through networkListener, and
 * updateNetStatus maps them to a core status. logout resets state and runs initCore again; being
 * kicked offline or having the token expire triggers logout, then an alert that leads to login.
 * mqttServer and httpServer must be set before initCore, or it throws.
 */
package app.config;

import dialog.ActionCallback;
import dialog.DialogBuilder;
import app.loading.LoadingDialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import util.AppPaths;
import base.ImConfigBuilder;
import log.Logger;
import util.MainThreadExecutor;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import callback.Callback;
import callback.ConnectionCallback;
import callback.NetworkChangeListener;

import mi.ak.imlib.common.AIMNetworkInfoCenter;
import mi.ak.imlib.model.enums.AIMNetStatus;
import mi.ak.imlib.model.update.AIMUpdateInfo;

import state.ImStateListener;

import app.alliance2.AllianceRouter;
import app.emas.EmasPushManager;
import app.notify2.MessageNotifier;
import app.notify2.PushManager;
import app.uicore.util.ActivityUtil;
import app.uicore.util.AppContext;
import app.uicore.util.AppInfo;
import app.uicore.util.DeviceIdProvider;
import app.uicore.util.FileUtil;
import app.uicore.util.MainThread;
import app.uicore.util.PrefsStore;
import app.uicore.util.StreamUtil;

import manager.ImClient;

import update.UpdateManager;

public class ImConnectionManager {
  /**
   * These codes are compared directly with the value from ImClient.getConnectStatus() in
   * updateConnectState, so they share that numbering.
   */
  public static int STATE_CONNECTED = 1;
  public static int STATE_CONNECTING = 2;
  public static int STATE_UNCONNECTED = 3;
  public static int STATE_DISCONNECTED = 4;
  public String TAG = ImConnectionManager.class.getSimpleName();
  public static String mqttServer;
  public static String httpServer;
  public static String rootCaPath;
  /**
   * Guards the contains-then-add sequence on both listener lists so two threads cannot register
   * the same listener twice.
   */
  public Object lock = new Object();
  /**
   * Set from the result of ImClient.init. It is cleared by resetOnLogout, and by initCore when the
   * client reports no core.
   */
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * True only while initCore builds and runs the core init, so a call arriving in that window
   * returns without a second init.
   */
  public boolean initializing = false;
  public AtomicInteger connectState = new AtomicInteger(STATE_CONNECTING);
  public boolean netConnected = true;
  /**
   * updateNetStatus reads this before netConnected: 1 maps to Wi-Fi and anything above 1 maps to
   * cellular.
   */
  public int networkType = 0;
  public boolean enabled = true;
  public boolean logoutInProgress = false;
  /**
   * Holds an alert that could not be shown because there was no top activity; setEnabled(true)
   * shows it again.
   */
  public String pendingAlertMessage = "";
  public Context appContext;

  /**
   * Registered with AIMNetworkInfoCenter in setEnabled when the manager is enabled.
   */
  public NetworkChangeListener networkListener = new NetworkChangeListener() {
    @Override
    public void onNetworkChange(final boolean connected, int networkType, int ipType, String networkID) {
      Logger.debug("onNetworkChange",
          "connected = " + connected + " networkType = " + networkType + " ipType = " + ipType + " networkID = "
              + networkID);
      // Callbacks that change neither connectivity nor type are dropped, so repeated events do not
      // push the same status to the core again.
      if (netConnected == connected && ImConnectionManager.this.networkType == networkType) {
        return;
      }
      // networkType and netConnected are stored first because updateNetStatus maps them to the core's net status.
      ImConnectionManager.this.networkType = networkType;
      ImConnectionManager.this.notifyNetConnected(connected);
      updateNetStatus();
    }
  };

  public static ImConnectionManager getInstance() {
    return SingletonHolder.getInstance();
  }

  public ImConnectionManager() {
  }

  /**
   * INSTANCE is created when the holder class is first used, which is the first getInstance call.
   */
  public static class SingletonHolder {
    public static ImConnectionManager INSTANCE = new ImConnectionManager();

    public static ImConnectionManager getInstance() {
      return INSTANCE;
    }
  }

  public List<ConnectionCallback> connectListeners = new CopyOnWriteArrayList<>();

  public List<ImStateListener> updateListeners = new CopyOnWriteArrayList<>();

  /**
   * Null and already-registered listeners are ignored. The copy-on-write list lets the callback
   * loops iterate a snapshot while listeners are added or removed.
   */
  public void addConnectListener(ConnectionCallback listener) {
    if (listener == null) {
      return;
    }
    synchronized (lock) {
      if (connectListeners.contains(listener)) {
        return;
      }
      connectListeners.add(listener);
    }
  }

  public void removeConnectListener(ConnectionCallback listener) {
    if (listener == null) {
      return;
    }
    synchronized (lock) {
      connectListeners.remove(listener);
    }
  }

  public void addUpdateListener(ImStateListener listener) {
    // The size is logged before the null check, so it is logged even when the listener is
    // rejected.
    Logger.debug(TAG, String.valueOf(updateListeners.size()));
    if (listener == null) {
      return;
    }
    synchronized (lock) {
      if (updateListeners.contains(listener)) {
        return;
      }
      updateListeners.add(listener);
    }
  }

  public void removeUpdateListener(ImStateListener listener) {
    if (listener == null) {
      return;
    }
    synchronized (lock) {
      updateListeners.remove(listener);
    }
  }

  public void logout(final Callback callback) {
    Logger.log(TAG, "logout isLogoutting = " + logoutInProgress);
    // A second logout while one is running is ignored. The flag is cleared on the main thread once
    // logout succeeds or fails.
    if (logoutInProgress) {
      return;
    }
    logoutInProgress = true;
    Logger.log(TAG, "logout start");
    ImClient.getInstance().logout(new Callback() {
      @Override
      public void onSuccess() {
        // resetOnLogout clears initialized, so the initCore call below really rebuilds the core.
        // logoutInProgress is still true at that point, so onInitResult does not forward this init
        // to the connect listeners.
        resetOnLogout();
        MessageNotifier.getInstance().cancelAll();
        Logger.log(TAG, "logout onSuccess");
        initCoreWithContext();
        MainThread.post(new Runnable() {
          @Override
          public void run() {
            logoutInProgress = false;
            if (callback != null) {
              callback.onSuccess();
            }
          }
        });
      }

      @Override
      public void onError(final int code, final String msg) {
        Logger.log(TAG, "logout onError code = " + code + " msg = " + msg);
        MainThread.post(new Runnable() {
          @Override
          public void run() {
            logoutInProgress = false;
            if (callback != null) {
              callback.onError(code, msg);
            }
          }
        });
      }
    });
  }

  /**
   * Unbinds the push account that onConnectSuccess bound, and puts the state back to the defaults
   * it has at construction.
   */
  public final void resetOnLogout() {
    EmasPushManager.getInstance().unbindAccount2();
    connectState.set(STATE_CONNECTING);
    initialized.set(false);
  }

  /**
   * Falls back to AppContext.get() when no context has been stored by initCore yet.
   */
  public final Context getContext() {
    if (appContext == null) {
      appContext = AppContext.get();
    }
    return appContext;
  }

  /**
   * With alliance routing on, the env is 3 minus the stored APP_ENV (default 0): stored 0 gives 3
   * and stored 2 gives 1. Otherwise it is 0.
   */
  public final int getCoreEnvType() {
    if (AllianceRouter.isEnabled()) {
      return 3 - PrefsStore.getDefault().getInt("APP_ENV", 0);
    }
    return 0;
  }

  public static void setRootCaPath(String rootCaPath) {
    ImConnectionManager.rootCaPath = rootCaPath;
  }

  /**
   * Uses rootca.pem in the data dir if it is already there; otherwise it first copies the file
   * from the app assets.
   */
  public void initRootCa(final Context context) {
    File rootCaFile = new File(AppPaths.getDataDir(), "rootca.pem");
    if (FileUtil.exists(rootCaFile)) {
      setRootCaAndInit(rootCaFile.getAbsolutePath(), context);
    } else {
      String rootCaPath = "";
      try {
        StreamUtil.writeToFile(rootCaFile, context.getResources().getAssets().open("rootca.pem"));
        rootCaPath = rootCaFile.getAbsolutePath();
      } catch (Exception e) {
        e.printStackTrace();
      }
      // If the copy throws, rootCaPath is still "", and init goes on with that empty path.
      setRootCaAndInit(rootCaPath, context);
    }
  }

  public final void setRootCaAndInit(String rootCaFile, final Context context) {
    setRootCaPath(rootCaFile);
    initCore(context);
  }

  public final void initCoreWithContext() {
    final Context context = getContext();
    initCore(context);
  }

  public final void initCore(final Context context) {
    Logger.log(TAG, "initCore start");
    appContext = context;

    // When the client has lost its core, the initialized flag is forced off so a stale true cannot
    // skip init.
    if (ImClient.getInstance().getCore() == null) {
      initialized.set(false);
    }
    if (initialized.get()) {
      return;
    }
    // Both server checks run before initializing is set, so throwing here does not leave the flag
    // stuck at true.
    if (TextUtils.isEmpty(mqttServer)) {
      throw new IllegalArgumentException("mqttServer is null");
    }
    if (TextUtils.isEmpty(httpServer)) {
      throw new IllegalArgumentException("httpServer is null");
    }
    if (initializing) {
      return;
    }
    initializing = true;
    ImConfigBuilder builder = new ImConfigBuilder();
    builder.setTimeout(1000L);
    builder.setPlatform("android");
    builder.setMqttServer(mqttServer);
    builder.setHttpServer(httpServer);
    int envType = getCoreEnvType();
    Logger.log(TAG, "coreEnvType = " + envType);
    builder.setEnvType(envType);
    builder.setBaseDir(AppPaths.getBaseDir());
    String did = DeviceIdProvider.INSTANCE.getDeviceId();
    builder.setDeviceId(did);
    builder.setRootCaPath(rootCaPath);
    builder.setLevel(6);
    builder.setVersionName(AppInfo.getVersionName());
    builder.setAppName(AppInfo.getAppName());
    builder.setPackageName(AppInfo.getPackageName());
    builder.setVersionCode(AppInfo.getVersionCode());
    builder.setPushToken(PushManager.Companion.getInstance().getToken());
    // The executor gets the application context before init, because coreListener.onInitResult
    // posts through it.
    MainThreadExecutor.getInstance().init(context.getApplicationContext());
    initialized.set(ImClient.getInstance().init(context, builder));
    ImClient.getInstance().addConnectionCallback(coreListener);
    // The init result is delivered through coreListener itself, so the same handling runs as for
    // any later core callback.
    coreListener.onInitResult(initialized.get());
    initializing = false;
    Logger.log(TAG, "initCore isInited " + initialized);
  }

  public boolean isConnected() {
    return connectState.get() == STATE_CONNECTED;
  }

  public boolean isInited() {
    return initialized.get();
  }

  /**
   * Refreshes netConnected straight from the info center without notifying the update listeners,
   * unlike notifyNetConnected.
   */
  public boolean checkNetConnected() {
    netConnected = AIMNetworkInfoCenter.getInstance().isConnected();
    return netConnected;
  }

  /**
   * On enable, a pending alert is shown and the network listener is left as it is. Otherwise the
   * listener is unregistered first and then registered again, so it is never registered twice.
   * Disabling only passes the flag on to the client.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    ImClient.getInstance().setEnabled(enabled);
    if (this.enabled && !TextUtils.isEmpty(pendingAlertMessage)) {
      showAlertDialog(pendingAlertMessage);
    } else if (enabled && getContext() != null) {
      AIMNetworkInfoCenter.getInstance().unregister();
      AIMNetworkInfoCenter.getInstance().register(getContext().getApplicationContext(), networkListener);
    }
  }

  /**
   * The type wins over the connected flag. Type 1 gives WIFI even if netConnected is false, and
   * type 2 gives CELLULAR. Type 0 gives ON when connected and OFF when not.
   */
  public final void updateNetStatus() {
    AIMNetStatus netStatus;
    if (networkType == 1) {
      netStatus = AIMNetStatus.NET_STATUS_ON_WIFI;
    } else if (networkType > 1) {
      netStatus = AIMNetStatus.NET_STATUS_ON_CELLULAR;
    } else if (netConnected) {
      netStatus = AIMNetStatus.NET_STATUS_ON;
    } else {
      netStatus = AIMNetStatus.NET_STATUS_OFF;
    }
    Logger.debug("onNetworkChange", "netStatus = " + netStatus);
    ImClient.getInstance().setNetStatus(netStatus);
    Logger.log(TAG, "onNetworkChange update connected = " + netConnected + " netStatus = " + netStatus.ordinal());
  }

  /**
   * Listeners are told only when the value really changes.
   */
  public final void notifyNetConnected(boolean connected) {
    if (this.netConnected == connected) {
      return;
    }
    this.netConnected = connected;
    for (ImStateListener listener : updateListeners) {
      listener.onNetworkStateChanged(this.netConnected);
    }
  }

  /**
   * onConnected fires before the new state is stored, while isConnected() still reports the old
   * one. Example: stored 2 and core reports 1 → onConnected, then the state becomes 1 and
   * onConnectStateChanged(1) fires. A later call that reports 1 again does nothing.
   */
  public final void updateConnectState() {
    int connectStatus = ImClient.getInstance().getConnectStatus();
    if (!isConnected() && (connectStatus == STATE_CONNECTED)) {
      for (ConnectionCallback callback : connectListeners) {
        callback.onConnected();
      }
    }
    Logger.debug(TAG, "updateStateChange connStatus = " + connectStatus);
    if (connectStatus == connectState.get()) {
      return;
    }
    connectState.set(connectStatus);
    Logger.info("onNetworkChange", "updateConnectStateChange = " + connectState);
    for (ConnectionCallback callback : connectListeners) {
      callback.onConnectStateChanged(connectState.get());
    }
    Logger.debug(TAG, "updateStateChange connectStatus = " + connectState);
  }

  /**
   * Registered with ImClient in initCore; each event refreshes the connect state before it is
   * passed on to connectListeners.
   */
  public ConnectionCallback coreListener = new ConnectionCallback() {

    @Override
    public void onInitResult(final boolean isInited) {
      // Re-applying enabled may show a pending alert or re-register the network listener.
      setEnabled(enabled);
      updateNetStatus();
      Logger.info(TAG, "isInited = " + isInited);
      updateConnectState();
      // During logout the init result is not forwarded, because the logout callback reports the
      // outcome.
      if (logoutInProgress) {
        return;
      }
      Logger.info(TAG, "isInited isLogoutting = " + isInited);
      MainThreadExecutor.getInstance().execute(new Runnable() {
        @Override
        public void run() {
          for (ConnectionCallback listener : connectListeners) {
            listener.onInitResult(isInited);
          }
        }
      });
    }

    @Override
    public void onUpdateInfo(AIMUpdateInfo updateInfo) {
      showUpdateDialog(updateInfo);
    }

    @Override
    public void onConnectFailed(int errCode, String errMsg) {
      Logger.info(TAG, "onConnectFailed ");
      updateConnectState();
      for (ConnectionCallback listener : connectListeners) {
        listener.onConnectFailed(errCode, errMsg);
      }
    }

    @Override
    public void onConnectSuccess() {
      Logger.info(TAG, "onConnectSuccess ");
      updateConnectState();
      for (ConnectionCallback listener : connectListeners) {
        listener.onConnectSuccess();
      }
      // Done after the listeners are notified; resetOnLogout undoes the push binding.
      MessageNotifier.getInstance().registerListeners();
      EmasPushManager.getInstance().bindAccount2();
    }

    @Override
    public void onConnecting() {
      Logger.info(TAG, "onConnecting ");
      updateConnectState();
      for (ConnectionCallback listener : connectListeners) {
        listener.onConnecting();
      }
    }

    @Override
    public void onKickedOffline(final String message) {
      Logger.info(TAG, "onKickedOffline ");
      // The alert is shown only if logout succeeds; on error the message is dropped.
      logout(new Callback() {
        @Override
        public void onSuccess() {
          showAlertDialog(message);
        }
      });
    }

    @Override
    public void onUserTokenExpired(final String message) {
      Logger.info(TAG, "onUserTokenExpired ");
      logout(new Callback() {
        @Override
        public void onSuccess() {
          showAlertDialog(message);
        }
      });
    }
  };

  public int getConnectState() {
    return connectState.get();
  }

  public final void showAlertDialog(final String message) {
    MainThreadExecutor.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        // The message is stored first so it stays pending when no activity is on top. It is
        // cleared only once a dialog is actually built.
        pendingAlertMessage = message;
        Activity activity = ActivityUtil.getTopActivity();
        if (activity == null) {
          return;
        }
        ImConnectionManager.this.pendingAlertMessage = "";
        // The dialog cannot be dismissed without confirming, and confirming opens the login
        // screen.
        new DialogBuilder(activity).setMessage(message).setPositiveButton(mi.ak.uicore.R.string.GotIt).setCallback(new ActionCallback() {
          @Override
          public void onConfirm(LoadingDialog dialog) {
            AllianceRouter.openLogin();
          }
        }).setCancelable(false).show();
      }
    });
  }

  public static void setMqttServer(String mqttServer) {
    ImConnectionManager.mqttServer = mqttServer;
  }

  public static void setHttpServer(String httpServer) {
    ImConnectionManager.httpServer = httpServer;
  }

  public final void showUpdateDialog(final AIMUpdateInfo updateInfo) {
    // The update dialog is posted to the main thread with a 2000 delay instead of being shown at
    // once.
    MainThread.postDelayed(new Runnable() {
      @Override
      public void run() {
        UpdateManager.Companion.getInstance().showUpdateDialog(updateInfo, false);
      }
    }, 2000L);
  }
}
