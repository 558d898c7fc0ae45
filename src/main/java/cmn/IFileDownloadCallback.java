package cmn;

/**
 * FileDownloadCallback 文件下载回调, 文件下载成功后, 由 SDK 调用
 *
 */
public interface IFileDownloadCallback {
    /**
     * 文件下载成功
     *
     * @param fileModel 文件信息
     */
     void onSuccess(FileModel fileModel);

    /**
     * 文件下载失败
     *
     * @param e 失败原因
     */
     void onFailure(Exception e);

    /**
     * 文件下载进度
     *
     * @param processed 已处理数
     * @param total     总任务数
     */
     void onProgress(long processed, long total);

    /**
     * 文件解密进度
     *
     * @param processed 已处理数
     * @param total     总任务数
     */
     void onCryptProgress(long processed, long total);
}
