package mi.ak.imlib.model.alliance

/**
 * Wraps purchased organization resources; buyResource may be null, so check it first.
 */
data class AIMOrgResourceBuyAndRecommendInfo(
    //已购资源
    val buyResource: MutableList<AIMOrgResourceInfo>?,
)
