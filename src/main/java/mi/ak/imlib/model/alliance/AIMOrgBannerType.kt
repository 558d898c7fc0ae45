/*
 * Banner kinds with no stored code; reordering them changes each ordinal.
 */
package mi.ak.imlib.model.alliance

enum class AIMOrgBannerType {
    ORG_NO_BANNER,
    ORG_EXPIRED_BANNER,
    ORG_WILL_EXPIRED_BANNER,
    ORG_FULLMEMBER_BANNER,
    ORG_WILL_FULLMEMBER_BANNER,
    ORG_PREVENT_FRAUD_BANNER,
    ORG_UNABLE_PULL_NEW
}
