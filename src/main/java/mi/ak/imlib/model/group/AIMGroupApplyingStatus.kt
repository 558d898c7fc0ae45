/*
 * Maps four group application states to integer codes 0 through 3.
 */
package mi.ak.imlib.model.group

enum class AIMGroupApplyingStatus(val typeValue: Int) {

    NO_NEED(0),
    WAITING(1),
    REJECTED(2),
    EXPIRED(3)

}
