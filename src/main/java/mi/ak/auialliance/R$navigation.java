/*
 * Holds integer identifiers for the navigation graph resources as public static final constants,
 * one per graph, which other code reads directly without creating an instance of the class.
 */
package mi.ak.auialliance;

public final class R$navigation {

    public static final int nav_admin = 2131623936;
    public static final int nav_c2c_setting = 2131623937;
    public static final int nav_create_alliance = 2131623939;
    public static final int nav_group_announce = 2131623940;
    public static final int nav_group_member_list = 2131623941;
    public static final int nav_group_setting = 2131623942;
    public static final int nav_mine_setting = 2131623944;
    public static final int nav_org_mem_manage = 2131623945;
    public static final int nav_org_mem_manage_list = 2131623946;
    public static final int nav_pick_one_image = 2131623948;
    public static final int nav_profile_frd = 2131623949;
    public static final int nav_profile_grp = 2131623950;
    public static final int nav_profile_org = 2131623951;

    /**
     * The private constructor keeps the class from being instantiated, so its constants are
     * reached only through static access.
     */
    private R$navigation() {
    }
}
