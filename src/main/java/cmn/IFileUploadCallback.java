package cmn;

/**
 * FileUploadCallback 文件上传回调, 文件上传成功后, 由 SDK 调用
 *
 */
public interface IFileUploadCallback {

    /**
     * 文件上传成功
     *
     * @param fileModel 文件信息
     */
     void onSuccess(FileModel fileModel);

    /**
     * 文件上传失败
     *
     * @param e 失败原因
     */
     void onFailure(Exception e);

    /**
     * 文件上传进度
     *
     * @param processed 已处理数
     * @param total     总任务数
     */
     void onProgress(long processed, long total);

    /**
     * 文件加密进度
     *
     * @param processed 已处理数
     * @param total     总任务数
     */
     void onCryptProgress(long processed, long total);
}
