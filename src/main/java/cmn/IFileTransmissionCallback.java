package cmn;

/**
 * FileTransmissionCallback 文件的上传,下载进度回调接口,由 SDK 调用
 *
 */
public interface IFileTransmissionCallback {
    /**
     * 文件上传/下载成功
     *
     * @param fileModel 文件信息
     */
     void onSuccess(FileModel fileModel);

    /**
     * 文件上传/下载失败
     *
     * @param e 失败原因
     */
     void onFailure(Exception e);

    /**
     * 文件上传/下载进度
     *
     * @param processed 已处理数
     * @param total     总任务数
     */
     void onProgress(long processed, long total);

    /**
     * 文件加/解密进度
     *
     * @param processed 已处理数
     * @param total     总任务数
     */
     void onCryptProgress(long processed, long total);
}
