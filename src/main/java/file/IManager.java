package file;

import cmn.DownloadInstallFileParam;
import cmn.IValueCallback;

// IManager is the IM-Server upload/download related API definition.
// Includes: File transfer, avatar upload, log upload and other file management functions.
public interface IManager {
    // uploadAvatar uploads user avatar file to server.
    void uploadAvatar(String filePath, IFileUploadCallback callback);
    // Upload the latest log file
    void uploadLatestLog(IValueCallback callback);
    // Get avatar for the specified object (user/group) by ID
    void getAvatar(String objectID, IValueCallback callback);
    // Download installation file from server
    void downloadInstallFile(DownloadInstallFileParam param, IValueCallback callback);
}
