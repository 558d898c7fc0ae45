/*
 * Pairs the private and open alliance creation types with codes 0 and 1.
 */
package mi.ak.imlib.model.alliance

/**
 * 联盟组类型
 */
enum class AIMAllianceCreateType(val typeValue: Int){
    TYPE_PRIVATE(0),
    TYPE_OPEN(1);
}
