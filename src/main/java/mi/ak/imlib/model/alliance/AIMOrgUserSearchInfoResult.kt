package mi.ak.imlib.model.alliance

import java.io.Serializable

/**
 * @Description 用户搜索结果实体类
 */
data class AIMOrgUserSearchInfoResult(val users: List<AIMOrgUserSearchInfo>?) : Serializable
