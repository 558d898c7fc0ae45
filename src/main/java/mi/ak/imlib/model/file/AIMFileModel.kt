/*
 * Mutable file record; every property is var, and only size is non-null.
 */
package mi.ak.imlib.model.file

data class AIMFileModel(
    var md5: String?,
    var fileName: String?,
    var fileUrl: String?,
    var fileKey: String?,
    var fileType: String?,
    var size: Long,
    var filePath: String?
) {

}
