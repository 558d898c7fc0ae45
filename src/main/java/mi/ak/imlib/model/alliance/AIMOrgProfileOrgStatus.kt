package mi.ak.imlib.model.alliance

//组织维度的状态值，目前没有定义任何值
enum class AIMOrgProfileOrgStatus(val typeValue: Int){
}
