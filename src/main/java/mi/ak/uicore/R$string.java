/*
 * Holds 1535 int constants, each marked with the androidx @StringRes annotation as an Android
 * string resource ID, as static fields of one final class that cannot be instantiated. Code
 * elsewhere reads a field by name and hands its value to an Android call that takes a string
 * resource ID, such as Resources.getString, to get the text. The class runs no logic, keeps no
 * mutable state and needs no call order. Field names follow character-code order, uppercase before
 * lowercase, and values rise with that order, from Account at 2131820544 to
 * yd_tip_validate_timeout at 2131822157. The 1535 fields spread over the 1614 numbers in that
 * span, so 79 numbers in it belong to no field here.
 */
package mi.ak.uicore;

import androidx.annotation.StringRes;

/**
 * Final with a private constructor, so the class is neither subclassed nor instantiated and every
 * use goes through its static fields. Each field is a constant variable initialized from a
 * literal, so javac copies the value into each class that reads it. A changed value here reaches a
 * reader only when that reader is recompiled. Reading such a field does not trigger initialization
 * of this class, and the value can serve as a switch case label.
 */
public final class R$string {
    @StringRes
    public static final int Account = 2131820544;
    @StringRes
    public static final int AddFailed = 2131820545;
    @StringRes
    public static final int AddSuccessfully = 2131820546;
    @StringRes
    public static final int Agree = 2131820547;
    @StringRes
    public static final int Akeyclub = 2131820548;
    @StringRes
    public static final int AkeyclubNum = 2131820549;
    @StringRes
    public static final int All = 2131820550;
    @StringRes
    public static final int AllPick = 2131820551;
    @StringRes
    public static final int ApplyToJoin = 2131820552;
    @StringRes
    public static final int AuthorityTip = 2131820553;
    @StringRes
    public static final int Back = 2131820554;
    @StringRes
    public static final int Ban = 2131820555;
    @StringRes
    public static final int Cancel = 2131820556;
    @StringRes
    public static final int ChatRecord = 2131820557;
    @StringRes
    public static final int ChooseOtherPic = 2131820558;
    @StringRes
    public static final int Clear = 2131820559;
    @StringRes
    public static final int Close = 2131820560;
    /**
     * The Club_ fields run from 2131820561 here to 2131820777 at Club_TypeSetting_Title_General,
     * 217 consecutive values. The second name segment splits them into 14 runs, and Club_AddGroup_
     * is the first, with 11 fields ending at 2131820571. These names differ from the lowercase
     * club_ fields further down, because Java names are case-sensitive.
     */
    @StringRes
    public static final int Club_AddGroup_AddFriend_BtnTitle_General = 2131820561;
    @StringRes
    public static final int Club_AddGroup_AddFriend_Resident_General = 2131820562;
    @StringRes
    public static final int Club_AddGroup_Already_Resident_General = 2131820563;
    @StringRes
    public static final int Club_AddGroup_Application_BtnTitle_General = 2131820564;
    @StringRes
    public static final int Club_AddGroup_GroupNumber_Resident_General = 2131820565;
    @StringRes
    public static final int Club_AddGroup_JoinImmediately_BtnTitle_General = 2131820566;
    @StringRes
    public static final int Club_AddGroup_Join_BtnTitle_General = 2131820567;
    @StringRes
    public static final int Club_AddGroup_Owner_Resident_General = 2131820568;
    @StringRes
    public static final int Club_AddGroup_Placeholder_General = 2131820569;
    @StringRes
    public static final int Club_AddGroup_Reason_Placeholder_General = 2131820570;
    @StringRes
    public static final int Club_AddGroup_Wrong_Toast_General = 2131820571;
    /**
     * The Club_Chat_ run holds three fields, 2131820572 through 2131820574.
     */
    @StringRes
    public static final int Club_Chat_DesktopLogin_Hint_General = 2131820572;
    @StringRes
    public static final int Club_Chat_LogOut_Popup_General = 2131820573;
    @StringRes
    public static final int Club_Chat_Resident_General = 2131820574;
    /**
     * The Club_CreateLeague_ run holds 27 fields, 2131820575 through 2131820601.
     */
    @StringRes
    public static final int Club_CreateLeague_AvatarIllegal_Hint_General = 2131820575;
    @StringRes
    public static final int Club_CreateLeague_Avatar_Resident_PC = 2131820576;
    @StringRes
    public static final int Club_CreateLeague_BackGround_Resident_General = 2131820577;
    @StringRes
    public static final int Club_CreateLeague_Discovery_BtnTitle_PC = 2131820578;
    @StringRes
    public static final int Club_CreateLeague_Edit_Title_General = 2131820579;
    @StringRes
    public static final int Club_CreateLeague_IntroIllegal_Hint_General = 2131820580;
    @StringRes
    public static final int Club_CreateLeague_Intro_Placeholder_General = 2131820581;
    @StringRes
    public static final int Club_CreateLeague_Intro_Resident_General = 2131820582;
    @StringRes
    public static final int Club_CreateLeague_LeagueBackground_Hint_General = 2131820583;
    @StringRes
    public static final int Club_CreateLeague_LeagueEdit_Hint_General = 2131820584;
    @StringRes
    public static final int Club_CreateLeague_LeagueQA1_Resident_General = 2131820585;
    @StringRes
    public static final int Club_CreateLeague_LeagueQA2_Resident_General = 2131820586;
    @StringRes
    public static final int Club_CreateLeague_LeagueQA_BtnTitle_General = 2131820587;
    @StringRes
    public static final int Club_CreateLeague_LeagueQA_Title_General = 2131820588;
    @StringRes
    public static final int Club_CreateLeague_NameIllegal_Hint_General = 2131820589;
    @StringRes
    public static final int Club_CreateLeague_NameOnlySpace_Hint_General = 2131820590;
    @StringRes
    public static final int Club_CreateLeague_NameTooLong_Hint_General = 2131820591;
    @StringRes
    public static final int Club_CreateLeague_NameTooShort_Hint_General = 2131820592;
    @StringRes
    public static final int Club_CreateLeague_Name_Placeholder_General = 2131820593;
    @StringRes
    public static final int Club_CreateLeague_Name_Resident_General = 2131820594;
    @StringRes
    public static final int Club_CreateLeague_Next_BtnTitle_General = 2131820595;
    @StringRes
    public static final int Club_CreateLeague_PhotoIllegal_Hint_General = 2131820596;
    @StringRes
    public static final int Club_CreateLeague_Preview_Resident_PC = 2131820597;
    @StringRes
    public static final int Club_CreateLeague_Subtitle_General = 2131820598;
    @StringRes
    public static final int Club_CreateLeague_Title_General = 2131820599;
    @StringRes
    public static final int Club_CreateLeague_Upload_Placeholder_General = 2131820600;
    /**
     * This field closes the Club_CreateLeague_ run, after the Upload field, because lowercase i
     * (code 105) sorts after uppercase U (code 85) in character-code order.
     */
    @StringRes
    public static final int Club_CreateLeague_introTooLong_Hint_General = 2131820601;
    /**
     * The Club_GroupManageDetail_ run holds 20 fields, 2131820602 through 2131820621. Its
     * Management_Title field sorts before the Manager_Lable field because m (109) comes before r
     * (114).
     */
    @StringRes
    public static final int Club_GroupManageDetail_ChangeOwner_BtnTitle_General = 2131820602;
    @StringRes
    public static final int Club_GroupManageDetail_Chat_Navigation_General = 2131820603;
    @StringRes
    public static final int Club_GroupManageDetail_Enable_State_General = 2131820604;
    @StringRes
    public static final int Club_GroupManageDetail_Enter_BtnTitle_General = 2131820605;
    @StringRes
    public static final int Club_GroupManageDetail_Friend_Title_General = 2131820606;
    @StringRes
    public static final int Club_GroupManageDetail_Join_Title_General = 2131820607;
    @StringRes
    public static final int Club_GroupManageDetail_Limit_Resident_General = 2131820608;
    @StringRes
    public static final int Club_GroupManageDetail_Management_Title_General = 2131820609;
    @StringRes
    public static final int Club_GroupManageDetail_Manager_Lable_General = 2131820610;
    @StringRes
    public static final int Club_GroupManageDetail_Myself_Title_General = 2131820611;
    @StringRes
    public static final int Club_GroupManageDetail_Number_Resident_General = 2131820612;
    @StringRes
    public static final int Club_GroupManageDetail_Others_Title_General = 2131820613;
    @StringRes
    public static final int Club_GroupManageDetail_Owner_Lable_General = 2131820614;
    @StringRes
    public static final int Club_GroupManageDetail_Owner_Navigation_General = 2131820615;
    @StringRes
    public static final int Club_GroupManageDetail_Public_Title_General = 2131820616;
    @StringRes
    public static final int Club_GroupManageDetail_QR_Resident_General = 2131820617;
    @StringRes
    public static final int Club_GroupManageDetail_RefreshSuccess_Toast_General = 2131820618;
    @StringRes
    public static final int Club_GroupManageDetail_Space_Resident_General = 2131820619;
    @StringRes
    public static final int Club_GroupManageDetail_Unable_State_General = 2131820620;
    @StringRes
    public static final int Club_GroupManageDetail_Undistributed_Title_General = 2131820621;
    /**
     * The Club_GroupSetting_ run holds 22 fields, 2131820622 through 2131820643. Complete0
     * precedes Complete_ because the digit 0 (48) sorts before the underscore (95).
     */
    @StringRes
    public static final int Club_GroupSetting_Complete0_BtnTitle_General = 2131820622;
    @StringRes
    public static final int Club_GroupSetting_Complete_BtnTitle_General = 2131820623;
    @StringRes
    public static final int Club_GroupSetting_GroupCard_Title_General = 2131820624;
    @StringRes
    public static final int Club_GroupSetting_Hot_Resident_General = 2131820625;
    @StringRes
    public static final int Club_GroupSetting_Indate_Resident_General = 2131820626;
    @StringRes
    public static final int Club_GroupSetting_Later_BtnTitle_General = 2131820627;
    @StringRes
    public static final int Club_GroupSetting_Mall_BtnTitle_General = 2131820628;
    @StringRes
    public static final int Club_GroupSetting_MemberNumber_Resident_General = 2131820629;
    @StringRes
    public static final int Club_GroupSetting_Member_Resident_General = 2131820630;
    @StringRes
    public static final int Club_GroupSetting_MonthGroup_Resident_General = 2131820631;
    @StringRes
    public static final int Club_GroupSetting_PurchaseGroup_BtnTitle_General = 2131820632;
    @StringRes
    public static final int Club_GroupSetting_Purchase_BtnTitle_General = 2131820633;
    @StringRes
    public static final int Club_GroupSetting_SpaceSize_Resident_General = 2131820634;
    @StringRes
    public static final int Club_GroupSetting_Storage_Resident_General = 2131820635;
    @StringRes
    public static final int Club_GroupSetting_Subtitle_General = 2131820636;
    @StringRes
    public static final int Club_GroupSetting_TipCard_Subtitle_General = 2131820637;
    @StringRes
    public static final int Club_GroupSetting_TipCard_Title_General = 2131820638;
    @StringRes
    public static final int Club_GroupSetting_TitleTip_Resident_General = 2131820639;
    @StringRes
    public static final int Club_GroupSetting_Title_General = 2131820640;
    @StringRes
    public static final int Club_GroupSetting_User_Resident_General = 2131820641;
    @StringRes
    public static final int Club_GroupSetting_YearGroup_Resident_General = 2131820642;
    @StringRes
    public static final int Club_GroupSetting_YearOfIndate_Resident_General = 2131820643;
    /**
     * The Club_Guide_ run holds 24 fields, 2131820644 through 2131820667. The three names whose
     * third segment starts in lowercase come last in it, at 2131820665 to 2131820667.
     */
    @StringRes
    public static final int Club_Guide_AddFriends_BtnTitle_General = 2131820644;
    @StringRes
    public static final int Club_Guide_BecomeLeader_Subtitle_General = 2131820645;
    @StringRes
    public static final int Club_Guide_Begin_Navigation_General = 2131820646;
    @StringRes
    public static final int Club_Guide_CreateLeague_Link_General = 2131820647;
    @StringRes
    public static final int Club_Guide_Create_BtnTitle_General = 2131820648;
    @StringRes
    public static final int Club_Guide_Hi_Title_General = 2131820649;
    @StringRes
    public static final int Club_Guide_HoverTip_PC = 2131820650;
    @StringRes
    public static final int Club_Guide_InputTips_Resident_General = 2131820651;
    @StringRes
    public static final int Club_Guide_InviteCodeTips_Resident_General = 2131820652;
    @StringRes
    public static final int Club_Guide_InviteCode_BtnTitle_Mobile = 2131820653;
    @StringRes
    public static final int Club_Guide_JoinGroup_Subtitle_General = 2131820654;
    @StringRes
    public static final int Club_Guide_JoinLeague_Resident_General = 2131820655;
    @StringRes
    public static final int Club_Guide_QR_BtnTitle_Mobile = 2131820656;
    @StringRes
    public static final int Club_Guide_RecordNumber_Resident_General = 2131820657;
    @StringRes
    public static final int Club_Guide_Search_BtnTitle_General = 2131820658;
    @StringRes
    public static final int Club_Guide_Subtitle_General = 2131820659;
    @StringRes
    public static final int Club_Guide_Welcome_BtnTitle_General = 2131820660;
    @StringRes
    public static final int Club_Guide_Welcome_Resident_Mobile = 2131820661;
    @StringRes
    public static final int Club_Guide_Welcome_Title_General = 2131820662;
    @StringRes
    public static final int Club_Guide_Welcome_Title_Mobile = 2131820663;
    @StringRes
    public static final int Club_Guide_Welcome_Title_PC = 2131820664;
    @StringRes
    public static final int Club_Guide_createLeagueDes_Subtitle_General = 2131820665;
    @StringRes
    public static final int Club_Guide_inputCode_Resident_General = 2131820666;
    @StringRes
    public static final int Club_Guide_wannaCreateLeague_Link_General = 2131820667;
    /**
     * The Club_InforSetting_ run holds 13 fields, 2131820668 through 2131820680.
     */
    @StringRes
    public static final int Club_InforSetting_AvatarIllegal_Hint_General = 2131820668;
    @StringRes
    public static final int Club_InforSetting_Avatar_Resident_PC = 2131820669;
    @StringRes
    public static final int Club_InforSetting_BtnTitle_General = 2131820670;
    @StringRes
    public static final int Club_InforSetting_IntroIllegal_Hint_General = 2131820671;
    @StringRes
    public static final int Club_InforSetting_IntroTooLong_Hint_General = 2131820672;
    @StringRes
    public static final int Club_InforSetting_Intro_Placeholder_General = 2131820673;
    @StringRes
    public static final int Club_InforSetting_Intro_Resident_General = 2131820674;
    @StringRes
    public static final int Club_InforSetting_NameIllegal_Hint_General = 2131820675;
    @StringRes
    public static final int Club_InforSetting_NameOnlySpace_Hint_General = 2131820676;
    @StringRes
    public static final int Club_InforSetting_Name_Placeholder_General = 2131820677;
    @StringRes
    public static final int Club_InforSetting_Name_Resident_General = 2131820678;
    @StringRes
    public static final int Club_InforSetting_Subtitle_General = 2131820679;
    @StringRes
    public static final int Club_InforSetting_Title_General = 2131820680;
    /**
     * The Club_InviteCodeSetting_ run holds 17 fields, 2131820681 through 2131820697.
     */
    @StringRes
    public static final int Club_InviteCodeSetting_CodeInvalid_BtnTitle_General = 2131820681;
    @StringRes
    public static final int Club_InviteCodeSetting_CodeValid_BtnTitle_General = 2131820682;
    @StringRes
    public static final int Club_InviteCodeSetting_Complete_BtnTitle_General = 2131820683;
    @StringRes
    public static final int Club_InviteCodeSetting_CopyLink_BtnTitle_General = 2131820684;
    @StringRes
    public static final int Club_InviteCodeSetting_Custom_State_General = 2131820685;
    @StringRes
    public static final int Club_InviteCodeSetting_Indate_Resident_General = 2131820686;
    @StringRes
    public static final int Club_InviteCodeSetting_InviteCodeHint_Resident_General = 2131820687;
    @StringRes
    public static final int Club_InviteCodeSetting_LinkCard_Subtitle_General = 2131820688;
    @StringRes
    public static final int Club_InviteCodeSetting_LinkCard_Title_General = 2131820689;
    @StringRes
    public static final int Club_InviteCodeSetting_Link_Resident_General = 2131820690;
    @StringRes
    public static final int Club_InviteCodeSetting_Permanent_State_General = 2131820691;
    @StringRes
    public static final int Club_InviteCodeSetting_QRCard_Resident_General = 2131820692;
    @StringRes
    public static final int Club_InviteCodeSetting_QRCard_Subtitle_General = 2131820693;
    @StringRes
    public static final int Club_InviteCodeSetting_QRIndate_Resident_General = 2131820694;
    @StringRes
    public static final int Club_InviteCodeSetting_SaveQR_BtnTitle_General = 2131820695;
    @StringRes
    public static final int Club_InviteCodeSetting_Subtitle_General = 2131820696;
    @StringRes
    public static final int Club_InviteCodeSetting_Title_General = 2131820697;
    /**
     * The Club_LeagueList_ run holds 31 fields, 2131820698 through 2131820728, the largest of the
     * Club_ runs.
     */
    @StringRes
    public static final int Club_LeagueList_AddFriend_Resident_General = 2131820698;
    @StringRes
    public static final int Club_LeagueList_Add_Drawer_General = 2131820699;
    @StringRes
    public static final int Club_LeagueList_Again_Lable_General = 2131820700;
    @StringRes
    public static final int Club_LeagueList_Card_BtnTitle_General = 2131820701;
    @StringRes
    public static final int Club_LeagueList_Card_Resident_General = 2131820702;
    @StringRes
    public static final int Club_LeagueList_Card_Title_General = 2131820703;
    @StringRes
    public static final int Club_LeagueList_Create_Drawer_General = 2131820704;
    @StringRes
    public static final int Club_LeagueList_Create_Resident_General = 2131820705;
    @StringRes
    public static final int Club_LeagueList_Create_State_General = 2131820706;
    @StringRes
    public static final int Club_LeagueList_Creatgroup_Drawer_General = 2131820707;
    @StringRes
    public static final int Club_LeagueList_DeleteConfirm_Popup_General = 2131820708;
    @StringRes
    public static final int Club_LeagueList_DeleteLeague_BtnTitle_General = 2131820709;
    @StringRes
    public static final int Club_LeagueList_GoToPay_BtnTitle_General = 2131820710;
    @StringRes
    public static final int Club_LeagueList_InviteCode_Drawer_General = 2131820711;
    @StringRes
    public static final int Club_LeagueList_Invite_Drawer_General = 2131820712;
    @StringRes
    public static final int Club_LeagueList_JoinGroup_Resident_General = 2131820713;
    @StringRes
    public static final int Club_LeagueList_Join_Resident_General = 2131820714;
    @StringRes
    public static final int Club_LeagueList_Leave_List_General = 2131820715;
    @StringRes
    public static final int Club_LeagueList_Manage_Drawer_General = 2131820716;
    @StringRes
    public static final int Club_LeagueList_Managed_Resident_General = 2131820717;
    @StringRes
    public static final int Club_LeagueList_NewMessage_State_General = 2131820718;
    @StringRes
    public static final int Club_LeagueList_NoConfig_Link_General = 2131820719;
    @StringRes
    public static final int Club_LeagueList_NoConfig_State_General = 2131820720;
    @StringRes
    public static final int Club_LeagueList_Others_Resident_General = 2131820721;
    @StringRes
    public static final int Club_LeagueList_PromptToPay_State_General = 2131820722;
    @StringRes
    public static final int Club_LeagueList_Refuse_Resident_General = 2131820723;
    @StringRes
    public static final int Club_LeagueList_Search_Drawer_General = 2131820724;
    @StringRes
    public static final int Club_LeagueList_Search_Resident_General = 2131820725;
    @StringRes
    public static final int Club_LeagueList_Title_General = 2131820726;
    @StringRes
    public static final int Club_LeagueList_UnderReview_Resident_General = 2131820727;
    @StringRes
    public static final int Club_LeagueList_Wait_Lable_General = 2131820728;
    /**
     * The Club_LeagueSetting_ run holds 7 fields, 2131820729 through 2131820735.
     */
    @StringRes
    public static final int Club_LeagueSetting_BtnTitle_General = 2131820729;
    @StringRes
    public static final int Club_LeagueSetting_PrivateTip_Resident_General = 2131820730;
    @StringRes
    public static final int Club_LeagueSetting_Private_Resident_General = 2131820731;
    @StringRes
    public static final int Club_LeagueSetting_PublicTip_Resident_General = 2131820732;
    @StringRes
    public static final int Club_LeagueSetting_Public_Resident_General = 2131820733;
    @StringRes
    public static final int Club_LeagueSetting_Subtitle_General = 2131820734;
    @StringRes
    public static final int Club_LeagueSetting_Title_General = 2131820735;
    /**
     * The Club_OwnerIdentity_ run holds 4 fields, 2131820736 through 2131820739.
     */
    @StringRes
    public static final int Club_OwnerIdentity_BtnTitle_General = 2131820736;
    @StringRes
    public static final int Club_OwnerIdentity_Hint_General = 2131820737;
    @StringRes
    public static final int Club_OwnerIdentity_Popup_Title_General = 2131820738;
    @StringRes
    public static final int Club_OwnerIdentity_Resident_General = 2131820739;
    /**
     * The Club_OwnerSetting_ run holds 18 fields, 2131820740 through 2131820757.
     */
    @StringRes
    public static final int Club_OwnerSetting_CardTip_Resident_General = 2131820740;
    @StringRes
    public static final int Club_OwnerSetting_CopyLink_BtnTitle_General = 2131820741;
    @StringRes
    public static final int Club_OwnerSetting_CopyQR_BtnTitle_General = 2131820742;
    @StringRes
    public static final int Club_OwnerSetting_HeIsGood_BtnTitle_General = 2131820743;
    @StringRes
    public static final int Club_OwnerSetting_IAmBest_BtnTitle_General = 2131820744;
    @StringRes
    public static final int Club_OwnerSetting_IAmTheBest_BtnTitle_General = 2131820745;
    @StringRes
    public static final int Club_OwnerSetting_Indate_Resident_General = 2131820746;
    @StringRes
    public static final int Club_OwnerSetting_InviteCode_Lable_General = 2131820747;
    @StringRes
    public static final int Club_OwnerSetting_InviteCode_Resident_General = 2131820748;
    @StringRes
    public static final int Club_OwnerSetting_InviteTip_Resident_General = 2131820749;
    @StringRes
    public static final int Club_OwnerSetting_Lable_General = 2131820750;
    @StringRes
    public static final int Club_OwnerSetting_LeagueNumber_Resident_General = 2131820751;
    @StringRes
    public static final int Club_OwnerSetting_Link_Navigation_General = 2131820752;
    @StringRes
    public static final int Club_OwnerSetting_Number_Resident_General = 2131820753;
    @StringRes
    public static final int Club_OwnerSetting_Owner_Resident_General = 2131820754;
    @StringRes
    public static final int Club_OwnerSetting_QR_Navigation_General = 2131820755;
    @StringRes
    public static final int Club_OwnerSetting_Storage_Resident_General = 2131820756;
    @StringRes
    public static final int Club_OwnerSetting_Title_General = 2131820757;
    /**
     * The Club_TemplateSetting_ run holds 9 fields, 2131820758 through 2131820766.
     */
    @StringRes
    public static final int Club_TemplateSetting_BtnTitle_General = 2131820758;
    @StringRes
    public static final int Club_TemplateSetting_FreelyHint_Resident_General = 2131820759;
    @StringRes
    public static final int Club_TemplateSetting_Freely_Resident_General = 2131820760;
    @StringRes
    public static final int Club_TemplateSetting_Hint_General = 2131820761;
    @StringRes
    public static final int Club_TemplateSetting_OfficeHint_Resident_General = 2131820762;
    @StringRes
    public static final int Club_TemplateSetting_Office_Resident_General = 2131820763;
    @StringRes
    public static final int Club_TemplateSetting_OperationHint_Resident_General = 2131820764;
    @StringRes
    public static final int Club_TemplateSetting_Operation_Resident_General = 2131820765;
    @StringRes
    public static final int Club_TemplateSetting_Title_General = 2131820766;
    /**
     * The Club_TypeSetting_ run holds 11 fields, 2131820767 through 2131820777, and ends the Club_
     * block.
     */
    @StringRes
    public static final int Club_TypeSetting_Approval_BtnTitle_General = 2131820767;
    @StringRes
    public static final int Club_TypeSetting_Begin_BtnTitle_General = 2131820768;
    @StringRes
    public static final int Club_TypeSetting_Drawer_Mobile = 2131820769;
    @StringRes
    public static final int Club_TypeSetting_ExclusiveCard_Subtitle_General = 2131820770;
    @StringRes
    public static final int Club_TypeSetting_ExclusiveCard_Title_General = 2131820771;
    @StringRes
    public static final int Club_TypeSetting_Hint_General = 2131820772;
    @StringRes
    public static final int Club_TypeSetting_InviteCode_BtnTitle_General = 2131820773;
    @StringRes
    public static final int Club_TypeSetting_NoApproval_BtnTitle_General = 2131820774;
    @StringRes
    public static final int Club_TypeSetting_PublicCard_Subtitle_General = 2131820775;
    @StringRes
    public static final int Club_TypeSetting_PublicCard_Title_General = 2131820776;
    @StringRes
    public static final int Club_TypeSetting_Title_General = 2131820777;
    /**
     * Single-word names resume here at 2131820778, one above the last Club_ value. Club_ sorts
     * before Complete because l comes before o.
     */
    @StringRes
    public static final int Complete = 2131820778;
    @StringRes
    public static final int Confirm = 2131820779;
    @StringRes
    public static final int ConnectFail = 2131820780;
    @StringRes
    public static final int Connecting = 2131820781;
    @StringRes
    public static final int Copy = 2131820782;
    @StringRes
    public static final int CopySuccessTips = 2131820783;
    @StringRes
    public static final int Create = 2131820784;
    @StringRes
    public static final int Day = 2131820785;
    @StringRes
    public static final int Default = 2131820786;
    @StringRes
    public static final int Delete = 2131820787;
    @StringRes
    public static final int DeleteClub = 2131820788;
    @StringRes
    public static final int DeleteClubTitle = 2131820789;
    @StringRes
    public static final int DeleteFriendThreadTitle = 2131820790;
    @StringRes
    public static final int DeleteGroupThreadTitle = 2131820791;
    @StringRes
    public static final int DeleteSuccess = 2131820792;
    @StringRes
    public static final int DeleteThread = 2131820793;
    @StringRes
    public static final int Deletefriend = 2131820794;
    @StringRes
    public static final int DeletefriendSummer = 2131820795;
    @StringRes
    public static final int DontDisplay = 2131820796;
    @StringRes
    public static final int Doppelpunkt = 2131820797;
    @StringRes
    public static final int Download = 2131820798;
    @StringRes
    public static final int Edit = 2131820799;
    @StringRes
    public static final int Exit = 2131820800;
    /**
     * Weekday names are placed by spelling, not by calendar order. Friday is 2131820801, Monday
     * 2131821572, Saturday 2131821659, Sunday 2131821674, Thursday 2131821678, Tuesday 2131821680
     * and Wednesday 2131821896. Code that needs a weekday-ordered lookup has to list these fields
     * itself; stepping through declaration order or values gives the wrong order.
     */
    @StringRes
    public static final int Friday = 2131820801;
    @StringRes
    public static final int Friend = 2131820802;
    @StringRes
    public static final int GotIt = 2131820803;
    /**
     * Group, at 2131820804, sits just before the GroupManagement_ block, because a name that is a
     * prefix of another sorts first.
     */
    @StringRes
    public static final int Group = 2131820804;
    /**
     * The GroupManagement_ block holds 458 fields, 2131820805 through 2131821262, split by second
     * segment into 19 runs. GroupManagement_AboutGroup_ is the first run, with 18 fields ending at
     * 2131820822.
     */
    @StringRes
    public static final int GroupManagement_AboutGroup_BlockChoice_Title_General = 2131820805;
    @StringRes
    public static final int GroupManagement_AboutGroup_Block_List_General = 2131820806;
    @StringRes
    public static final int GroupManagement_AboutGroup_ConfirmContent_Resident_General = 2131820807;
    @StringRes
    public static final int GroupManagement_AboutGroup_ConfirmTitle_Resident_General = 2131820808;
    @StringRes
    public static final int GroupManagement_AboutGroup_Confirm_BtnTitle_General = 2131820809;
    @StringRes
    public static final int GroupManagement_AboutGroup_FriendRelationship_Placeholder_General = 2131820810;
    @StringRes
    public static final int GroupManagement_AboutGroup_FriendRelationship_Toast_General = 2131820811;
    @StringRes
    public static final int GroupManagement_AboutGroup_GroupMessage_Placeholder_General = 2131820812;
    @StringRes
    public static final int GroupManagement_AboutGroup_GroupMessage_Toast_General = 2131820813;
    @StringRes
    public static final int GroupManagement_AboutGroup_Hint1_Resident_General = 2131820814;
    @StringRes
    public static final int GroupManagement_AboutGroup_Hint2_Resident_General = 2131820815;
    @StringRes
    public static final int GroupManagement_AboutGroup_Hint3_Resident_General = 2131820816;
    @StringRes
    public static final int GroupManagement_AboutGroup_Hint4_Resident_General = 2131820817;
    @StringRes
    public static final int GroupManagement_AboutGroup_HintTitle_Resident_General = 2131820818;
    @StringRes
    public static final int GroupManagement_AboutGroup_Indate_Resident_General = 2131820819;
    @StringRes
    public static final int GroupManagement_AboutGroup_MemberNumber_Resident_General = 2131820820;
    @StringRes
    public static final int GroupManagement_AboutGroup_Storage_Resident_General = 2131820821;
    @StringRes
    public static final int GroupManagement_AboutGroup_Until_Resident_General = 2131820822;
    /**
     * The GroupManagement_Chat_ run holds 73 fields, 2131820823 through 2131820895. Its names with
     * a lowercase third segment come last in it, at 2131820891 to 2131820895.
     */
    @StringRes
    public static final int GroupManagement_Chat_AllRead_Hint_General = 2131820823;
    @StringRes
    public static final int GroupManagement_Chat_AllSilent_Message_General = 2131820824;
    @StringRes
    public static final int GroupManagement_Chat_ChooseAtPerson_Title_General = 2131820825;
    @StringRes
    public static final int GroupManagement_Chat_CreateGroup_Placeholder_General = 2131820826;
    @StringRes
    public static final int GroupManagement_Chat_CreateGroup_Resident_General = 2131820827;
    @StringRes
    public static final int GroupManagement_Chat_Decrypting_State_General = 2131820828;
    @StringRes
    public static final int GroupManagement_Chat_DismissSum_Resident_General = 2131820829;
    @StringRes
    public static final int GroupManagement_Chat_Dismiss__General = 2131820830;
    @StringRes
    public static final int GroupManagement_Chat_Downloading_State_General = 2131820831;
    @StringRes
    public static final int GroupManagement_Chat_Edit_BtnTitle_General = 2131820832;
    @StringRes
    public static final int GroupManagement_Chat_Edited_Resident_General = 2131820833;
    @StringRes
    public static final int GroupManagement_Chat_EditingMsg_Lable_General = 2131820834;
    @StringRes
    public static final int GroupManagement_Chat_EncryptChat_State_General = 2131820835;
    @StringRes
    public static final int GroupManagement_Chat_EncryptProtect_State_General = 2131820836;
    @StringRes
    public static final int GroupManagement_Chat_EncryptSuccess_Resident_General = 2131820837;
    @StringRes
    public static final int GroupManagement_Chat_EncryptTips_Resident_General = 2131820838;
    @StringRes
    public static final int GroupManagement_Chat_Encrypting_State_General = 2131820839;
    @StringRes
    public static final int GroupManagement_Chat_FileSendInvalid_Message_General = 2131820840;
    @StringRes
    public static final int GroupManagement_Chat_FileSendValid_Message_General = 2131820841;
    @StringRes
    public static final int GroupManagement_Chat_ForwardFile_Popup_General = 2131820842;
    @StringRes
    public static final int GroupManagement_Chat_ForwardVoiceAndFile_Popup_General = 2131820843;
    @StringRes
    public static final int GroupManagement_Chat_ForwardVoice_Popup_General = 2131820844;
    @StringRes
    public static final int GroupManagement_Chat_ForwardWithFile_Popup_General = 2131820845;
    @StringRes
    public static final int GroupManagement_Chat_ForwardWithVoiceAndFile_Popup_General = 2131820846;
    @StringRes
    public static final int GroupManagement_Chat_Frequency_Message_General = 2131820847;
    @StringRes
    public static final int GroupManagement_Chat_GroupAvatar_Message_General = 2131820848;
    @StringRes
    public static final int GroupManagement_Chat_GroupName_Message_General = 2131820849;
    @StringRes
    public static final int GroupManagement_Chat_GroupOwnerTransferTips_Message_General = 2131820850;
    @StringRes
    public static final int GroupManagement_Chat_HaveNotRead_Hint_General = 2131820851;
    @StringRes
    public static final int GroupManagement_Chat_IOSScreenShot_Message_General = 2131820852;
    @StringRes
    public static final int GroupManagement_Chat_InvitationCodeInvalid_Message_General = 2131820853;
    @StringRes
    public static final int GroupManagement_Chat_LeadToEncrypt_Resident_General = 2131820854;
    @StringRes
    public static final int GroupManagement_Chat_LimitInput_Placeholder_General = 2131820855;
    @StringRes
    public static final int GroupManagement_Chat_ManageIdentity_BtnTitle_General = 2131820856;
    @StringRes
    public static final int GroupManagement_Chat_ManageRecall_Message_General = 2131820857;
    @StringRes
    public static final int GroupManagement_Chat_MemberSilent_Message_General = 2131820858;
    @StringRes
    public static final int GroupManagement_Chat_MessageLimit_Hint_General = 2131820859;
    @StringRes
    public static final int GroupManagement_Chat_MsgForwardLimit_Toast_General = 2131820860;
    @StringRes
    public static final int GroupManagement_Chat_MsgForwardSucc_Toast_General = 2131820861;
    @StringRes
    public static final int GroupManagement_Chat_MsgForwardTypeBlock_Popup_General = 2131820862;
    @StringRes
    public static final int GroupManagement_Chat_MsgForwardTypeFilter_Popup_General = 2131820863;
    @StringRes
    public static final int GroupManagement_Chat_MsgWithdrewWhenEdit_Toast_General = 2131820864;
    @StringRes
    public static final int GroupManagement_Chat_MsgWithdrewWhenReply_Toast_General = 2131820865;
    @StringRes
    public static final int GroupManagement_Chat_MyRevocation_Message_General = 2131820866;
    @StringRes
    public static final int GroupManagement_Chat_NoOneRead_Hint_General = 2131820867;
    @StringRes
    public static final int GroupManagement_Chat_NotFound_Resident_General = 2131820868;
    @StringRes
    public static final int GroupManagement_Chat_OldGroupOwnerTips_Message_General = 2131820869;
    @StringRes
    public static final int GroupManagement_Chat_OnlyReadMode_State_General = 2131820870;
    @StringRes
    public static final int GroupManagement_Chat_OnlyReadTip_Hint_General = 2131820871;
    @StringRes
    public static final int GroupManagement_Chat_OnlyRead_State_General = 2131820872;
    @StringRes
    public static final int GroupManagement_Chat_OthersRevocation_Message_General = 2131820873;
    @StringRes
    public static final int GroupManagement_Chat_PartiallyRead_Hint_General = 2131820874;
    @StringRes
    public static final int GroupManagement_Chat_PunishPopup_Popup_General = 2131820875;
    @StringRes
    public static final int GroupManagement_Chat_PunishPopup_Title_General = 2131820876;
    @StringRes
    public static final int GroupManagement_Chat_Quit_Message_General = 2131820877;
    @StringRes
    public static final int GroupManagement_Chat_ReEdit_BtnTitle_General = 2131820878;
    @StringRes
    public static final int GroupManagement_Chat_ReadAlready_Hint_General = 2131820879;
    @StringRes
    public static final int GroupManagement_Chat_Remark_Resident_General = 2131820880;
    @StringRes
    public static final int GroupManagement_Chat_Remark_Title_General = 2131820881;
    @StringRes
    public static final int GroupManagement_Chat_Resend_BtnTitle_General = 2131820882;
    @StringRes
    public static final int GroupManagement_Chat_SearchLocation_Resident_General = 2131820883;
    @StringRes
    public static final int GroupManagement_Chat_SendFail_Hint_General = 2131820884;
    @StringRes
    public static final int GroupManagement_Chat_SendFileLimit_Hint_General = 2131820885;
    @StringRes
    public static final int GroupManagement_Chat_SwitchIdentity_Popup_General = 2131820886;
    @StringRes
    public static final int GroupManagement_Chat_SwitchIdentity_Resident_General = 2131820887;
    @StringRes
    public static final int GroupManagement_Chat_SwitchIdentity_Title_General = 2131820888;
    @StringRes
    public static final int GroupManagement_Chat_Welcome_Message_General = 2131820889;
    @StringRes
    public static final int GroupManagement_Chat_WordLimit_Hint_General = 2131820890;
    @StringRes
    public static final int GroupManagement_Chat_reeditdefault_Message_General = 2131820891;
    @StringRes
    public static final int GroupManagement_Chat_reeditother_Message_General = 2131820892;
    @StringRes
    public static final int GroupManagement_Chat_screenshotPermissionAlert_Popup_General = 2131820893;
    @StringRes
    public static final int GroupManagement_Chat_screenshotPermissionBtn_BtnTitle_General = 2131820894;
    @StringRes
    public static final int GroupManagement_Chat_screenshotPermissionText_Popup_General = 2131820895;
    /**
     * The GroupManagement_EnterControl_ run holds 28 fields, 2131820896 through 2131820923.
     */
    @StringRes
    public static final int GroupManagement_EnterControl_AccessApproval_Resident_General = 2131820896;
    @StringRes
    public static final int GroupManagement_EnterControl_AccessApproval_Switch_General = 2131820897;
    @StringRes
    public static final int GroupManagement_EnterControl_AccessNoRemind_State_General = 2131820898;
    @StringRes
    public static final int GroupManagement_EnterControl_AccessRemindAll_State_General = 2131820899;
    @StringRes
    public static final int GroupManagement_EnterControl_AccessRemindManager_State_General = 2131820900;
    @StringRes
    public static final int GroupManagement_EnterControl_AccessRemind_Resident_General = 2131820901;
    @StringRes
    public static final int GroupManagement_EnterControl_Auto_Resident_General = 2131820902;
    @StringRes
    public static final int GroupManagement_EnterControl_IdentityModify_Resident_General = 2131820903;
    @StringRes
    public static final int GroupManagement_EnterControl_IdentityModify_Switch_General = 2131820904;
    @StringRes
    public static final int GroupManagement_EnterControl_Invitation_Resident_General = 2131820905;
    @StringRes
    public static final int GroupManagement_EnterControl_LeaveNoRemind_State_General = 2131820906;
    @StringRes
    public static final int GroupManagement_EnterControl_LeaveRemindAll_State_General = 2131820907;
    @StringRes
    public static final int GroupManagement_EnterControl_LeaveRemindManager_State_General = 2131820908;
    @StringRes
    public static final int GroupManagement_EnterControl_LeaveRemind_Resident_General = 2131820909;
    @StringRes
    public static final int GroupManagement_EnterControl_Leave_Resident_General = 2131820910;
    @StringRes
    public static final int GroupManagement_EnterControl_New_Resident_General = 2131820911;
    @StringRes
    public static final int GroupManagement_EnterControl_NumberCard_Title_General = 2131820912;
    @StringRes
    public static final int GroupManagement_EnterControl_Number_Resident_General = 2131820913;
    @StringRes
    public static final int GroupManagement_EnterControl_PassivityMessage_Resident_General = 2131820914;
    @StringRes
    public static final int GroupManagement_EnterControl_Passivity_Resident_General = 2131820915;
    @StringRes
    public static final int GroupManagement_EnterControl_QRCode_Resident_General = 2131820916;
    @StringRes
    public static final int GroupManagement_EnterControl_QuitRecord_Navigation_General = 2131820917;
    @StringRes
    public static final int GroupManagement_EnterControl_RecordHint_Resident_General = 2131820918;
    @StringRes
    public static final int GroupManagement_EnterControl_RecordPopup_Title_General = 2131820919;
    @StringRes
    public static final int GroupManagement_EnterControl_Record_Title_General = 2131820920;
    @StringRes
    public static final int GroupManagement_EnterControl_VisitNumber_Resident_General = 2131820921;
    @StringRes
    public static final int GroupManagement_EnterControl_VisitRecord_Navigation_General = 2131820922;
    @StringRes
    public static final int GroupManagement_EnterControl_Visit_Resident_General = 2131820923;
    /**
     * The GroupManagement_GroupChattingHomePage_ run holds 20 fields, 2131820924 through
     * 2131820943.
     */
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_AllPeople_Resident_General = 2131820924;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_CloseMessageInform_Drawer_General = 2131820925;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_CloseMessageInform_Hint_General = 2131820926;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_DeleteConfirm_BtnTitle_General = 2131820927;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_FileWithParam_Lable_General = 2131820928;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_File_Lable_General = 2131820929;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_Location_Lable_General = 2131820930;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_LoginBanner_Hint_General = 2131820931;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_MoveOutPopup_Resident_General = 2131820932;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_MoveOutPopup_Title_General = 2131820933;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_Notice_Lable_General = 2131820934;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_Onboard_PC = 2131820935;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_OpenMessageInform_Drawer_General = 2131820936;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_OpenMessageInform_Title_General = 2131820937;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_Pic_Lable_General = 2131820938;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_RecentChat_Title_General = 2131820939;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_SelectFriends_Title_General = 2131820940;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_Toast_General = 2131820941;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_Video_Lable_General = 2131820942;
    @StringRes
    public static final int GroupManagement_GroupChattingHomePage_Voice_Lable_General = 2131820943;
    /**
     * The GroupManagement_GroupChattingRecords_ run holds 5 fields, 2131820944 through 2131820948.
     */
    @StringRes
    public static final int GroupManagement_GroupChattingRecords_Attachment_Navigation_General = 2131820944;
    @StringRes
    public static final int GroupManagement_GroupChattingRecords_Media_Navigation_General = 2131820945;
    @StringRes
    public static final int GroupManagement_GroupChattingRecords_Message_Navigation_General = 2131820946;
    @StringRes
    public static final int GroupManagement_GroupChattingRecords_OneWeekAgo_Resident_General = 2131820947;
    @StringRes
    public static final int GroupManagement_GroupChattingRecords_Placeholder_General = 2131820948;
    /**
     * The GroupManagement_GroupControl_ run holds 11 fields, 2131820949 through 2131820959.
     */
    @StringRes
    public static final int GroupManagement_GroupControl_AboutGroup_Navigation_General = 2131820949;
    @StringRes
    public static final int GroupManagement_GroupControl_AccessControl_Navigation_General = 2131820950;
    @StringRes
    public static final int GroupManagement_GroupControl_Blank_State_General = 2131820951;
    @StringRes
    public static final int GroupManagement_GroupControl_EditComplish_BtnTitle_General = 2131820952;
    @StringRes
    public static final int GroupManagement_GroupControl_Management_Resident_General = 2131820953;
    @StringRes
    public static final int GroupManagement_GroupControl_MeesageAndFiles_Navigation_General = 2131820954;
    @StringRes
    public static final int GroupManagement_GroupControl_MemberAuthority_Navigation_General = 2131820955;
    @StringRes
    public static final int GroupManagement_GroupControl_NoticeModify_List_General = 2131820956;
    @StringRes
    public static final int GroupManagement_GroupControl_SearchFailed_State_General = 2131820957;
    @StringRes
    public static final int GroupManagement_GroupControl_Search_Placeholder_General = 2131820958;
    @StringRes
    public static final int GroupManagement_GroupControl_Title_General = 2131820959;
    /**
     * The GroupManagement_GroupIdentityModify_ run is a single field at 2131820960.
     */
    @StringRes
    public static final int GroupManagement_GroupIdentityModify_Unable_Hint_APP = 2131820960;
    /**
     * The GroupManagement_GroupInvitationCodeSettings_ run holds 17 fields, 2131820961 through
     * 2131820977. It comes before the GroupInvitationCode_ run because after the shared prefix, S
     * (83) sorts before the underscore (95).
     */
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_CopyInvitationLink_Resident_General = 2131820961;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_Forever_Lable_General = 2131820962;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_GenerateCode_BtnTitle_General = 2131820963;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_IndateHint_Resident_General = 2131820964;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_Indate_Hint_General = 2131820965;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_Indate_Resident_General = 2131820966;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationCodeEdit_Popup_General = 2131820967;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationLinkCard_Resident_General = 2131820968;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationLinkCard_Title_General = 2131820969;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationLink_Resident_General = 2131820970;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_QRCard_Resident_General = 2131820971;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_QRCard_Title_General = 2131820972;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_QRCodeIndate_Resident_General = 2131820973;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_SaveQRCode_BtnTitle_General = 2131820974;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_Stop_BtnTitle_General = 2131820975;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_Title_General = 2131820976;
    @StringRes
    public static final int GroupManagement_GroupInvitationCodeSettings_UserDefined_Lable_General = 2131820977;
    /**
     * The GroupManagement_GroupInvitationCode_ run holds 15 fields, 2131820978 through 2131820992.
     */
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_AddFriend_Hint_General = 2131820978;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_AddFriend_Navigation_General = 2131820979;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_CopyCode_BtnTitle_General = 2131820980;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_CopyFriendLink_Link_General = 2131820981;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_CopyGroupLink_Link_General = 2131820982;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_CopyOwnerLink_Link_General = 2131820983;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_FriendInviteTips_Resident_General = 2131820984;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_FriendInvite_Resident_General = 2131820985;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_FriendQR_Resident_General = 2131820986;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_InvitationCode_Resident_General = 2131820987;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_InviteHint_Resident_General = 2131820988;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_InviteToGroup_Navigation_APP = 2131820989;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_OwnerInviteTips_Resident_General = 2131820990;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_QRCode_Resident_General = 2131820991;
    @StringRes
    public static final int GroupManagement_GroupInvitationCode_SavePic_BtnTitle_General = 2131820992;
    /**
     * The GroupManagement_GroupLog_ run holds 43 fields, 2131820993 through 2131821035. Its three
     * names whose third segment starts with lowercase i come last in it, at 2131821033 to
     * 2131821035.
     */
    @StringRes
    public static final int GroupManagement_GroupLog_AllowAddFriendOffLog_Resident_General = 2131820993;
    @StringRes
    public static final int GroupManagement_GroupLog_AllowAddFriendOnLog_Resident_General = 2131820994;
    @StringRes
    public static final int GroupManagement_GroupLog_AllowViewMembersOffLog_Resident_General = 2131820995;
    @StringRes
    public static final int GroupManagement_GroupLog_AllowViewMembersOnLog_Resident_General = 2131820996;
    @StringRes
    public static final int GroupManagement_GroupLog_ApplyGroupByQRLog_Resident_General = 2131820997;
    @StringRes
    public static final int GroupManagement_GroupLog_ApplyGroupConLog_Resident_General = 2131820998;
    @StringRes
    public static final int GroupManagement_GroupLog_ApplyGroupRejLog_Resident_General = 2131820999;
    @StringRes
    public static final int GroupManagement_GroupLog_AssignAdminLog_Resident_General = 2131821000;
    @StringRes
    public static final int GroupManagement_GroupLog_CompletelyLoaded_Hint_General = 2131821001;
    @StringRes
    public static final int GroupManagement_GroupLog_CreateGroupLog_Resident_General = 2131821002;
    @StringRes
    public static final int GroupManagement_GroupLog_CurrentlyNoLog_Hint_General = 2131821003;
    @StringRes
    public static final int GroupManagement_GroupLog_EditGNickOffLog_Resident_General = 2131821004;
    @StringRes
    public static final int GroupManagement_GroupLog_EditGNickOnLog_Resident_General = 2131821005;
    @StringRes
    public static final int GroupManagement_GroupLog_EditGroupAvaLog_Resident_General = 2131821006;
    @StringRes
    public static final int GroupManagement_GroupLog_EditGroupIntroLog_Resident_General = 2131821007;
    @StringRes
    public static final int GroupManagement_GroupLog_EditGroupNameLog_Resident_General = 2131821008;
    @StringRes
    public static final int GroupManagement_GroupLog_FileExpire1mon_Resident_General = 2131821009;
    @StringRes
    public static final int GroupManagement_GroupLog_FileExpire24h_Resident_General = 2131821010;
    @StringRes
    public static final int GroupManagement_GroupLog_FileExpire7d_Resident_General = 2131821011;
    @StringRes
    public static final int GroupManagement_GroupLog_FileExpireEditedLog_Resident_General = 2131821012;
    @StringRes
    public static final int GroupManagement_GroupLog_FileExpireNoRest_Resident_General = 2131821013;
    @StringRes
    public static final int GroupManagement_GroupLog_GroupDissmissedLog_Resident_General = 2131821014;
    @StringRes
    public static final int GroupManagement_GroupLog_GroupEnterConOffLog_Resident_General = 2131821015;
    @StringRes
    public static final int GroupManagement_GroupLog_GroupEnterConOnLog_Resident_General = 2131821016;
    @StringRes
    public static final int GroupManagement_GroupLog_GroupOwnerTransferLog_Resident_General = 2131821017;
    @StringRes
    public static final int GroupManagement_GroupLog_InviteIntoGroupLog_Resident_General = 2131821018;
    @StringRes
    public static final int GroupManagement_GroupLog_JoinGroupByQRNoConLog_Resident_General = 2131821019;
    @StringRes
    public static final int GroupManagement_GroupLog_MemberKickOutLog_Resident_General = 2131821020;
    @StringRes
    public static final int GroupManagement_GroupLog_MemberQuitGroupLog_Resident_General = 2131821021;
    @StringRes
    public static final int GroupManagement_GroupLog_MemberQuitLeagueLog_Resident_General = 2131821022;
    @StringRes
    public static final int GroupManagement_GroupLog_MemberViewReadOffLog_Resident_General = 2131821023;
    @StringRes
    public static final int GroupManagement_GroupLog_MemberViewReadOnLog_Resident_General = 2131821024;
    @StringRes
    public static final int GroupManagement_GroupLog_MsgBanOffLog_Resident_General = 2131821025;
    @StringRes
    public static final int GroupManagement_GroupLog_MsgBanOnLog_Resident_General = 2131821026;
    @StringRes
    public static final int GroupManagement_GroupLog_MsgIntervalEditedLog_Resident_General = 2131821027;
    @StringRes
    public static final int GroupManagement_GroupLog_OwnerQuitTransferLog_Resident_General = 2131821028;
    @StringRes
    public static final int GroupManagement_GroupLog_OwnerTransferByLeagueLog_Resident_General = 2131821029;
    @StringRes
    public static final int GroupManagement_GroupLog_RemovalAdminLog_Resident_General = 2131821030;
    @StringRes
    public static final int GroupManagement_GroupLog_SendFileOffLog_Resident_General = 2131821031;
    @StringRes
    public static final int GroupManagement_GroupLog_SendFileOnLog_Resident_General = 2131821032;
    @StringRes
    public static final int GroupManagement_GroupLog_iOSScrShotActLog_Resident_General = 2131821033;
    @StringRes
    public static final int GroupManagement_GroupLog_iOSScrShotPunOffLog_Resident_General = 2131821034;
    @StringRes
    public static final int GroupManagement_GroupLog_iOSScrShotPunOnLog_Resident_General = 2131821035;
    /**
     * The GroupManagement_GroupMembers_ run holds 48 fields, 2131821036 through 2131821083.
     */
    @StringRes
    public static final int GroupManagement_GroupMembers_AddFriend_List_General = 2131821036;
    @StringRes
    public static final int GroupManagement_GroupMembers_Add_BtnTitle_General = 2131821037;
    @StringRes
    public static final int GroupManagement_GroupMembers_AdminChose_Title_General = 2131821038;
    @StringRes
    public static final int GroupManagement_GroupMembers_All_List_General = 2131821039;
    @StringRes
    public static final int GroupManagement_GroupMembers_ApplicationUnable_State_General = 2131821040;
    @StringRes
    public static final int GroupManagement_GroupMembers_BatchPopupTitle_Popup_General = 2131821041;
    @StringRes
    public static final int GroupManagement_GroupMembers_CancelAndTransfer_Popup_General = 2131821042;
    @StringRes
    public static final int GroupManagement_GroupMembers_CancelManager_Popup_General = 2131821043;
    @StringRes
    public static final int GroupManagement_GroupMembers_CapturePic_Resident_General = 2131821044;
    @StringRes
    public static final int GroupManagement_GroupMembers_DeleteMemberBatch_Popup_General = 2131821045;
    @StringRes
    public static final int GroupManagement_GroupMembers_DeleteMember_BtnTitle_General = 2131821046;
    @StringRes
    public static final int GroupManagement_GroupMembers_DeleteMember_List_General = 2131821047;
    @StringRes
    public static final int GroupManagement_GroupMembers_DeletePopupContent_Popup_General = 2131821048;
    @StringRes
    public static final int GroupManagement_GroupMembers_DeletePopupTitle_Popup_General = 2131821049;
    @StringRes
    public static final int GroupManagement_GroupMembers_Delete_BtnTitle_General = 2131821050;
    @StringRes
    public static final int GroupManagement_GroupMembers_FriendHint_Resident_General = 2131821051;
    @StringRes
    public static final int GroupManagement_GroupMembers_FriendNumber_Resident_General = 2131821052;
    @StringRes
    public static final int GroupManagement_GroupMembers_FriendNumber_State_General = 2131821053;
    @StringRes
    public static final int GroupManagement_GroupMembers_FriendPostWithGroup_Placeholder_General = 2131821054;
    @StringRes
    public static final int GroupManagement_GroupMembers_FriendPost_Placeholder_General = 2131821055;
    @StringRes
    public static final int GroupManagement_GroupMembers_Friend_Lable_General = 2131821056;
    @StringRes
    public static final int GroupManagement_GroupMembers_Friend_Resident_General = 2131821057;
    @StringRes
    public static final int GroupManagement_GroupMembers_InviteToGroup_Icon_General = 2131821058;
    @StringRes
    public static final int GroupManagement_GroupMembers_Is_List_General = 2131821059;
    @StringRes
    public static final int GroupManagement_GroupMembers_Management_Lable_General = 2131821060;
    @StringRes
    public static final int GroupManagement_GroupMembers_Member_Resident_General = 2131821061;
    @StringRes
    public static final int GroupManagement_GroupMembers_MyFriends_Title_General = 2131821062;
    @StringRes
    public static final int GroupManagement_GroupMembers_NotTransfer_BtnTitle_General = 2131821063;
    @StringRes
    public static final int GroupManagement_GroupMembers_Not_List_General = 2131821064;
    @StringRes
    public static final int GroupManagement_GroupMembers_Owner_Lable_General = 2131821065;
    @StringRes
    public static final int GroupManagement_GroupMembers_Placeholder_General = 2131821066;
    @StringRes
    public static final int GroupManagement_GroupMembers_RemoveAdmin_BtnTitle_General = 2131821067;
    @StringRes
    public static final int GroupManagement_GroupMembers_RemoveAdmin_Popup_General = 2131821068;
    @StringRes
    public static final int GroupManagement_GroupMembers_RemoveAdmin_Title_General = 2131821069;
    @StringRes
    public static final int GroupManagement_GroupMembers_RemoveAndTransfer_Popup_General = 2131821070;
    @StringRes
    public static final int GroupManagement_GroupMembers_RemoveManager_Popup_General = 2131821071;
    @StringRes
    public static final int GroupManagement_GroupMembers_SendApplication_Resident_General = 2131821072;
    @StringRes
    public static final int GroupManagement_GroupMembers_SendInvite_BtnTitle_General = 2131821073;
    @StringRes
    public static final int GroupManagement_GroupMembers_SetAsManagement_List_General = 2131821074;
    @StringRes
    public static final int GroupManagement_GroupMembers_Silent_List_General = 2131821075;
    @StringRes
    public static final int GroupManagement_GroupMembers_State_General = 2131821076;
    @StringRes
    public static final int GroupManagement_GroupMembers_Switch_General = 2131821077;
    @StringRes
    public static final int GroupManagement_GroupMembers_Total_Title_General = 2131821078;
    @StringRes
    public static final int GroupManagement_GroupMembers_Transfer_BtnTitle_General = 2131821079;
    @StringRes
    public static final int GroupManagement_GroupMembers_TurnOver_BtnTitle_General = 2131821080;
    @StringRes
    public static final int GroupManagement_GroupMembers_TurnOver_Message_General = 2131821081;
    @StringRes
    public static final int GroupManagement_GroupMembers_UndoManagement_List_General = 2131821082;
    @StringRes
    public static final int GroupManagement_GroupMembers_ViewRelationship_Drawer_General = 2131821083;
    /**
     * The GroupManagement_GroupNameSetting_ run is a single field at 2131821084.
     */
    @StringRes
    public static final int GroupManagement_GroupNameSetting_Name_Title_General = 2131821084;
    /**
     * The GroupManagement_GroupSettings_ run holds 41 fields, 2131821085 through 2131821125.
     */
    @StringRes
    public static final int GroupManagement_GroupSettings_Attachment_Icon_General = 2131821085;
    @StringRes
    public static final int GroupManagement_GroupSettings_ClearDrawer_Title_General = 2131821086;
    @StringRes
    public static final int GroupManagement_GroupSettings_Clear_Resident_General = 2131821087;
    @StringRes
    public static final int GroupManagement_GroupSettings_Complaint_Resident_General = 2131821088;
    @StringRes
    public static final int GroupManagement_GroupSettings_Contact_Icon_General = 2131821089;
    @StringRes
    public static final int GroupManagement_GroupSettings_DND_Switch_General = 2131821090;
    @StringRes
    public static final int GroupManagement_GroupSettings_Edit_BtnTitle_General = 2131821091;
    @StringRes
    public static final int GroupManagement_GroupSettings_ExitEdit_Title_General = 2131821092;
    @StringRes
    public static final int GroupManagement_GroupSettings_Freely_State_General = 2131821093;
    @StringRes
    public static final int GroupManagement_GroupSettings_GroupDismissed_Toast_General = 2131821094;
    @StringRes
    public static final int GroupManagement_GroupSettings_GroupLog_Resident_General = 2131821095;
    @StringRes
    public static final int GroupManagement_GroupSettings_GroupMembers_Title_General = 2131821096;
    @StringRes
    public static final int GroupManagement_GroupSettings_IdentityModifyInvalid_Onboard_General = 2131821097;
    @StringRes
    public static final int GroupManagement_GroupSettings_IdentityPopup_Hint_General = 2131821098;
    @StringRes
    public static final int GroupManagement_GroupSettings_Identity_Resident_General = 2131821099;
    @StringRes
    public static final int GroupManagement_GroupSettings_InviteCode_Resident_General = 2131821100;
    @StringRes
    public static final int GroupManagement_GroupSettings_InviteCode_Title_General = 2131821101;
    @StringRes
    public static final int GroupManagement_GroupSettings_ManagementPattern_Resident_General = 2131821102;
    @StringRes
    public static final int GroupManagement_GroupSettings_Management_Resident_General = 2131821103;
    @StringRes
    public static final int GroupManagement_GroupSettings_Manager_Lable_General = 2131821104;
    @StringRes
    public static final int GroupManagement_GroupSettings_Media_Icon_General = 2131821105;
    @StringRes
    public static final int GroupManagement_GroupSettings_Message_Icon_General = 2131821106;
    @StringRes
    public static final int GroupManagement_GroupSettings_ModifyNotice_Drawer_General = 2131821107;
    @StringRes
    public static final int GroupManagement_GroupSettings_NoIntro_Placeholder_General = 2131821108;
    @StringRes
    public static final int GroupManagement_GroupSettings_NoNotice_Placeholder_General = 2131821109;
    @StringRes
    public static final int GroupManagement_GroupSettings_Notice_Placeholder_General = 2131821110;
    @StringRes
    public static final int GroupManagement_GroupSettings_Notice_Resident_General = 2131821111;
    @StringRes
    public static final int GroupManagement_GroupSettings_Office_State_General = 2131821112;
    @StringRes
    public static final int GroupManagement_GroupSettings_Operation_State_General = 2131821113;
    @StringRes
    public static final int GroupManagement_GroupSettings_OwnerInvite_Resident_General = 2131821114;
    @StringRes
    public static final int GroupManagement_GroupSettings_Owner_Lable_General = 2131821115;
    @StringRes
    public static final int GroupManagement_GroupSettings_QRCodeInvalid_Onboard_General = 2131821116;
    @StringRes
    public static final int GroupManagement_GroupSettings_QR_Resident_General = 2131821117;
    @StringRes
    public static final int GroupManagement_GroupSettings_QuitPopup_Resident_General = 2131821118;
    @StringRes
    public static final int GroupManagement_GroupSettings_QuitPopup_Title_General = 2131821119;
    @StringRes
    public static final int GroupManagement_GroupSettings_Quit_Resident_General = 2131821120;
    @StringRes
    public static final int GroupManagement_GroupSettings_SearchRecord_Resident_General = 2131821121;
    @StringRes
    public static final int GroupManagement_GroupSettings_Title_General = 2131821122;
    @StringRes
    public static final int GroupManagement_GroupSettings_Top_Switch_General = 2131821123;
    @StringRes
    public static final int GroupManagement_GroupSettings_TransferGroupOwner_Lable_General = 2131821124;
    @StringRes
    public static final int GroupManagement_GroupSettings_TransferGroupSucc_Toast_General = 2131821125;
    /**
     * The GroupManagement_InstantChat_ run holds 71 fields, 2131821126 through 2131821196. The
     * lowercase-led names at 2131821195 and 2131821196 close it.
     */
    @StringRes
    public static final int GroupManagement_InstantChat_AddCollect_Dropdown_General = 2131821126;
    @StringRes
    public static final int GroupManagement_InstantChat_AddEmoji_Dropdown_General = 2131821127;
    @StringRes
    public static final int GroupManagement_InstantChat_Album_Icon_General = 2131821128;
    @StringRes
    public static final int GroupManagement_InstantChat_AllEmoji_Resident_General = 2131821129;
    @StringRes
    public static final int GroupManagement_InstantChat_Baidu_Dropdown_General = 2131821130;
    @StringRes
    public static final int GroupManagement_InstantChat_CallEveryone_Lable_General = 2131821131;
    @StringRes
    public static final int GroupManagement_InstantChat_CallMe_Lable_General = 2131821132;
    @StringRes
    public static final int GroupManagement_InstantChat_CameraTip2_Hint_General = 2131821133;
    @StringRes
    public static final int GroupManagement_InstantChat_CameraTip3_Hint_General = 2131821134;
    @StringRes
    public static final int GroupManagement_InstantChat_CameraTip4_Hint_General = 2131821135;
    @StringRes
    public static final int GroupManagement_InstantChat_CameraTip_Hint_General = 2131821136;
    @StringRes
    public static final int GroupManagement_InstantChat_ClickToReload_BtnTitle_General = 2131821137;
    @StringRes
    public static final int GroupManagement_InstantChat_Collect_Icon_General = 2131821138;
    @StringRes
    public static final int GroupManagement_InstantChat_CreateGroup_Drawer_General = 2131821139;
    @StringRes
    public static final int GroupManagement_InstantChat_DND_Dropdown_General = 2131821140;
    @StringRes
    public static final int GroupManagement_InstantChat_DeleteChatPopup_Resident_General = 2131821141;
    @StringRes
    public static final int GroupManagement_InstantChat_DeleteChatPopup_Title_General = 2131821142;
    @StringRes
    public static final int GroupManagement_InstantChat_DeleteChat_Dropdown_General = 2131821143;
    @StringRes
    public static final int GroupManagement_InstantChat_DeleteInBatches_BtnTitle_General = 2131821144;
    @StringRes
    public static final int GroupManagement_InstantChat_DownloadFail_Hint_General = 2131821145;
    @StringRes
    public static final int GroupManagement_InstantChat_DownloadWithoutAuthority_Hint_General = 2131821146;
    @StringRes
    public static final int GroupManagement_InstantChat_Downloading_Hint_General = 2131821147;
    @StringRes
    public static final int GroupManagement_InstantChat_Downloading_State_General = 2131821148;
    @StringRes
    public static final int GroupManagement_InstantChat_Draft_Lable_General = 2131821149;
    @StringRes
    public static final int GroupManagement_InstantChat_FileClear_Hint_General = 2131821150;
    @StringRes
    public static final int GroupManagement_InstantChat_FileTbs_Hint_General = 2131821151;
    @StringRes
    public static final int GroupManagement_InstantChat_Files_Icon_General = 2131821152;
    @StringRes
    public static final int GroupManagement_InstantChat_Gaode_Dropdown_General = 2131821153;
    @StringRes
    public static final int GroupManagement_InstantChat_Handset_Icon_General = 2131821154;
    @StringRes
    public static final int GroupManagement_InstantChat_IdentityManager_Drawer_General = 2131821155;
    @StringRes
    public static final int GroupManagement_InstantChat_IdentitySwitch_Title_General = 2131821156;
    @StringRes
    public static final int GroupManagement_InstantChat_InstallGaode_Dropdown_General = 2131821157;
    @StringRes
    public static final int GroupManagement_InstantChat_JoinNumber_Resident_General = 2131821158;
    @StringRes
    public static final int GroupManagement_InstantChat_Least_Hint_General = 2131821159;
    @StringRes
    public static final int GroupManagement_InstantChat_Location_BtnTitle_General = 2131821160;
    @StringRes
    public static final int GroupManagement_InstantChat_Location_Icon_General = 2131821161;
    @StringRes
    public static final int GroupManagement_InstantChat_MultiSelect_Dropdown_General = 2131821162;
    @StringRes
    public static final int GroupManagement_InstantChat_NewMessage_State_General = 2131821163;
    @StringRes
    public static final int GroupManagement_InstantChat_NewProject_Resident_General = 2131821164;
    @StringRes
    public static final int GroupManagement_InstantChat_NoFriend_State_General = 2131821165;
    @StringRes
    public static final int GroupManagement_InstantChat_NoNotice_State_General = 2131821166;
    @StringRes
    public static final int GroupManagement_InstantChat_OpenFileError_Hint_General = 2131821167;
    @StringRes
    public static final int GroupManagement_InstantChat_OpenFolder_Dropdown_General = 2131821168;
    @StringRes
    public static final int GroupManagement_InstantChat_Original_Resident_General = 2131821169;
    @StringRes
    public static final int GroupManagement_InstantChat_PicLimit_Hint_General = 2131821170;
    @StringRes
    public static final int GroupManagement_InstantChat_Preview_Resident_General = 2131821171;
    @StringRes
    public static final int GroupManagement_InstantChat_Read_Dropdown_General = 2131821172;
    @StringRes
    public static final int GroupManagement_InstantChat_Recent_Resident_General = 2131821173;
    @StringRes
    public static final int GroupManagement_InstantChat_Reply_Dropdown_General = 2131821174;
    @StringRes
    public static final int GroupManagement_InstantChat_SelectNav_BtnTitle_General = 2131821175;
    @StringRes
    public static final int GroupManagement_InstantChat_Speaker_Icon_General = 2131821176;
    @StringRes
    public static final int GroupManagement_InstantChat_TakePhoto_Icon_General = 2131821177;
    @StringRes
    public static final int GroupManagement_InstantChat_Tencent_Dropdown_General = 2131821178;
    @StringRes
    public static final int GroupManagement_InstantChat_ToTop_Dropdown_General = 2131821179;
    @StringRes
    public static final int GroupManagement_InstantChat_ToUpgrate_BtnTitle_General = 2131821180;
    @StringRes
    public static final int GroupManagement_InstantChat_TranspondByItem_BtnTitle_General = 2131821181;
    @StringRes
    public static final int GroupManagement_InstantChat_Transpond_Dropdown_General = 2131821182;
    @StringRes
    public static final int GroupManagement_InstantChat_UndoDND_Dropdown_General = 2131821183;
    @StringRes
    public static final int GroupManagement_InstantChat_UndoTop_Dropdown_General = 2131821184;
    @StringRes
    public static final int GroupManagement_InstantChat_Unread_Dropdown_General = 2131821185;
    @StringRes
    public static final int GroupManagement_InstantChat_ViewOriginal_Hint_General = 2131821186;
    @StringRes
    public static final int GroupManagement_InstantChat_VoiceTip2_Hint_General = 2131821187;
    @StringRes
    public static final int GroupManagement_InstantChat_VoiceTip3_Hint_General = 2131821188;
    @StringRes
    public static final int GroupManagement_InstantChat_VoiceTip4_Hint_General = 2131821189;
    @StringRes
    public static final int GroupManagement_InstantChat_VoiceTip_Hint_General = 2131821190;
    @StringRes
    public static final int GroupManagement_InstantChat_Voice_BtnTitle_General = 2131821191;
    @StringRes
    public static final int GroupManagement_InstantChat_WithdrawPopup_Title_General = 2131821192;
    @StringRes
    public static final int GroupManagement_InstantChat_Withdraw_Dropdown_General = 2131821193;
    @StringRes
    public static final int GroupManagement_InstantChat_WrongType_Hint_General = 2131821194;
    @StringRes
    public static final int GroupManagement_InstantChat_gotANewMsg_Hint_General = 2131821195;
    @StringRes
    public static final int GroupManagement_InstantChat_oneSendAMsg_Hint_General = 2131821196;
    /**
     * The GroupManagement_InviteMembers_ run holds 13 fields, 2131821197 through 2131821209.
     */
    @StringRes
    public static final int GroupManagement_InviteMembers_Copy_Resident_General = 2131821197;
    @StringRes
    public static final int GroupManagement_InviteMembers_Indate_Resident_General = 2131821198;
    @StringRes
    public static final int GroupManagement_InviteMembers_InvitationPopup_Title_General = 2131821199;
    @StringRes
    public static final int GroupManagement_InviteMembers_InviteFriends_Navigation_General = 2131821200;
    @StringRes
    public static final int GroupManagement_InviteMembers_LinkHint_Resident_General = 2131821201;
    @StringRes
    public static final int GroupManagement_InviteMembers_LinkTitle_Resident_General = 2131821202;
    @StringRes
    public static final int GroupManagement_InviteMembers_Link_Resident_General = 2131821203;
    @StringRes
    public static final int GroupManagement_InviteMembers_QRHint_Resident_General = 2131821204;
    @StringRes
    public static final int GroupManagement_InviteMembers_QRTitle_Resident_General = 2131821205;
    @StringRes
    public static final int GroupManagement_InviteMembers_SaveQR_BtnTitle_General = 2131821206;
    @StringRes
    public static final int GroupManagement_InviteMembers_Send_BtnTitle_General = 2131821207;
    @StringRes
    public static final int GroupManagement_InviteMembers_Share_Navigation_General = 2131821208;
    @StringRes
    public static final int GroupManagement_InviteMembers_State_General = 2131821209;
    /**
     * The GroupManagement_MemberRights_ run holds 25 fields, 2131821210 through 2131821234.
     */
    @StringRes
    public static final int GroupManagement_MemberRights_AddFriend_Resident_General = 2131821210;
    @StringRes
    public static final int GroupManagement_MemberRights_AddFriend_Switch_General = 2131821211;
    @StringRes
    public static final int GroupManagement_MemberRights_AddNewManagerError_Resident_General = 2131821212;
    @StringRes
    public static final int GroupManagement_MemberRights_AddNewManager_BtnTitle_General = 2131821213;
    @StringRes
    public static final int GroupManagement_MemberRights_AllMember_State_General = 2131821214;
    @StringRes
    public static final int GroupManagement_MemberRights_AllProtect_State_General = 2131821215;
    @StringRes
    public static final int GroupManagement_MemberRights_AllSilent_State_General = 2131821216;
    @StringRes
    public static final int GroupManagement_MemberRights_FriendProtectTips_Resident_General = 2131821217;
    @StringRes
    public static final int GroupManagement_MemberRights_FriendProtect_Resident_General = 2131821218;
    @StringRes
    public static final int GroupManagement_MemberRights_ManagerMax_Hint_General = 2131821219;
    @StringRes
    public static final int GroupManagement_MemberRights_ManagerMax_Toast_General = 2131821220;
    @StringRes
    public static final int GroupManagement_MemberRights_ManagerNumber_Resident_General = 2131821221;
    @StringRes
    public static final int GroupManagement_MemberRights_ManagerProtect_State_General = 2131821222;
    @StringRes
    public static final int GroupManagement_MemberRights_Manager_State_General = 2131821223;
    @StringRes
    public static final int GroupManagement_MemberRights_MemberProtect_Resident_General = 2131821224;
    @StringRes
    public static final int GroupManagement_MemberRights_MemberProtect_Switch_General = 2131821225;
    @StringRes
    public static final int GroupManagement_MemberRights_MemberSilent_Resident_General = 2131821226;
    @StringRes
    public static final int GroupManagement_MemberRights_MemberSilent_State_General = 2131821227;
    @StringRes
    public static final int GroupManagement_MemberRights_MoveOutManager_Onboard_PC = 2131821228;
    @StringRes
    public static final int GroupManagement_MemberRights_MoveOutManager_Title_General = 2131821229;
    @StringRes
    public static final int GroupManagement_MemberRights_NickNameProtect_Resident_General = 2131821230;
    @StringRes
    public static final int GroupManagement_MemberRights_NickNameProtect_Switch_General = 2131821231;
    @StringRes
    public static final int GroupManagement_MemberRights_Owner_State_General = 2131821232;
    @StringRes
    public static final int GroupManagement_MemberRights_SilentSet_Resident_General = 2131821233;
    @StringRes
    public static final int GroupManagement_MemberRights_YouSilent_State_General = 2131821234;
    /**
     * The GroupManagement_MessageAndFiles_ run holds 19 fields, 2131821235 through 2131821253. Its
     * duration-named fields follow character order, not length of time: 15Seconds 2131821235,
     * 1Year 2131821236, 30Seconds 2131821237, 3Month 2131821238, 3Seconds 2131821239, 6Month
     * 2131821240. Code offering these as ordered choices must set that order itself.
     */
    @StringRes
    public static final int GroupManagement_MessageAndFiles_15Seconds_State_General = 2131821235;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_1Year_State_General = 2131821236;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_30Seconds_State_General = 2131821237;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_3Month_State_General = 2131821238;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_3Seconds_State_General = 2131821239;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_6Month_State_General = 2131821240;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_CollectFiles_Resident_General = 2131821241;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_CollectFiles_Switch_General = 2131821242;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_Follow_State_General = 2131821243;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_Interval_Resident_General = 2131821244;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_NoInterval_State_General = 2131821245;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_Punish_Resident_General = 2131821246;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_Punish_Switch_General = 2131821247;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_Punishself_Resident_General = 2131821248;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_Read_Resident_General = 2131821249;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_Read_Switch_General = 2131821250;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_SaveTime_Resident_General = 2131821251;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_SendFiles_Resident_General = 2131821252;
    @StringRes
    public static final int GroupManagement_MessageAndFiles_SendFiles_Switch_General = 2131821253;
    /**
     * The GroupManagement_PrivateChattingSettings_ run holds 7 fields, 2131821254 through
     * 2131821260.
     */
    @StringRes
    public static final int GroupManagement_PrivateChattingSettings_NickName_Resident_General = 2131821254;
    @StringRes
    public static final int GroupManagement_PrivateChattingSettings_ReceiveRelease_Resident_General = 2131821255;
    @StringRes
    public static final int GroupManagement_PrivateChattingSettings_ReceiveRelease_Title_General = 2131821256;
    @StringRes
    public static final int GroupManagement_PrivateChattingSettings_ReleasePopupConfirm_BtnTitle_General = 2131821257;
    @StringRes
    public static final int GroupManagement_PrivateChattingSettings_ReleasePopup_Resident_General = 2131821258;
    @StringRes
    public static final int GroupManagement_PrivateChattingSettings_ReleasePopup_Title_General = 2131821259;
    @StringRes
    public static final int GroupManagement_PrivateChattingSettings_Release_List_General = 2131821260;
    /**
     * The GroupManagement_QRCodePic_ run holds the last two fields of the GroupManagement_ block,
     * 2131821261 and 2131821262.
     */
    @StringRes
    public static final int GroupManagement_QRCodePic_QRCode_Hint_General = 2131821261;
    @StringRes
    public static final int GroupManagement_QRCodePic_Tips_Resident_General = 2131821262;
    /**
     * GroupManager, at 2131821263, follows the whole GroupManagement_ block: after the shared
     * prefix GroupManage, m (109) sorts before r (114).
     */
    @StringRes
    public static final int GroupManager = 2131821263;
    @StringRes
    public static final int HaveApplied = 2131821264;
    @StringRes
    public static final int Head = 2131821265;
    @StringRes
    public static final int Hint = 2131821266;
    @StringRes
    public static final int History = 2131821267;
    @StringRes
    public static final int Hour = 2131821268;
    /**
     * The IM_ run holds 6 fields, 2131821269 through 2131821274. It sorts before Intro because
     * uppercase M (77) comes before lowercase n (110).
     */
    @StringRes
    public static final int IM_InputArea_SmartReplyLookingForAnswer_Hint_General = 2131821269;
    @StringRes
    public static final int IM_InputArea_SmartReplyNoAnswer_Hint_General = 2131821270;
    @StringRes
    public static final int IM_InputArea_SmartReplyNotUseful_BtnTitle_General = 2131821271;
    @StringRes
    public static final int IM_InputArea_SmartReplyReference_BtnTitle_General = 2131821272;
    @StringRes
    public static final int IM_InputArea_SmartReplyUseful_BtnTitle_General = 2131821273;
    @StringRes
    public static final int IM_MessageAndFiles_SmartReply_BtnTitle_General = 2131821274;
    @StringRes
    public static final int Intro = 2131821275;
    @StringRes
    public static final int Invalid = 2131821276;
    @StringRes
    public static final int InvalidQR = 2131821277;
    @StringRes
    public static final int InviteSuccess = 2131821278;
    /**
     * League at 2131821279 and LeagueIdentity at 2131821280 lead straight into the
     * LeagueManagement_ block.
     */
    @StringRes
    public static final int League = 2131821279;
    @StringRes
    public static final int LeagueIdentity = 2131821280;
    /**
     * The LeagueManagement_ block holds 194 fields, 2131821281 through 2131821474, in 12 runs by
     * second segment. Its AboutGroup_ run is the first two fields.
     */
    @StringRes
    public static final int LeagueManagement_AboutGroup_MemberNumber_Resident_General = 2131821281;
    @StringRes
    public static final int LeagueManagement_AboutGroup_UsedSpace_Resident_General = 2131821282;
    /**
     * The LeagueManagement_AboutLeague_ run holds 10 fields, 2131821283 through 2131821292.
     */
    @StringRes
    public static final int LeagueManagement_AboutLeague_ARIContent_Onboard_General = 2131821283;
    @StringRes
    public static final int LeagueManagement_AboutLeague_AboutLeagueTitle_Resident_General = 2131821284;
    @StringRes
    public static final int LeagueManagement_AboutLeague_AccountSubject_Resident_General = 2131821285;
    @StringRes
    public static final int LeagueManagement_AboutLeague_AllianceRegistrationInstructions_Onboard_General = 2131821286;
    @StringRes
    public static final int LeagueManagement_AboutLeague_IPTerritory_Resident_General = 2131821287;
    @StringRes
    public static final int LeagueManagement_AboutLeague_LeagueAccount_Resident_General = 2131821288;
    @StringRes
    public static final int LeagueManagement_AboutLeague_LeagueChangeInfo_Resident_General = 2131821289;
    @StringRes
    public static final int LeagueManagement_AboutLeague_LeagueID_Resident_General = 2131821290;
    @StringRes
    public static final int LeagueManagement_AboutLeague_LeagueIntro_Resident_General = 2131821291;
    @StringRes
    public static final int LeagueManagement_AboutLeague_LeagueName_Resident_General = 2131821292;
    /**
     * The LeagueManagement_Blacklist_ run holds 21 fields, 2131821293 through 2131821313.
     */
    @StringRes
    public static final int LeagueManagement_Blacklist_BlacklistTime_Resident_General = 2131821293;
    @StringRes
    public static final int LeagueManagement_Blacklist_Checkbox_Resident_General = 2131821294;
    @StringRes
    public static final int LeagueManagement_Blacklist_ContactCheckbox_Resident_General = 2131821295;
    @StringRes
    public static final int LeagueManagement_Blacklist_ContactEntry_Resident_General = 2131821296;
    @StringRes
    public static final int LeagueManagement_Blacklist_ContactLabel_Resident_General = 2131821297;
    @StringRes
    public static final int LeagueManagement_Blacklist_ContactMultiSubtitle_Popup_General = 2131821298;
    @StringRes
    public static final int LeagueManagement_Blacklist_ContactSubTitle_Popup_General = 2131821299;
    @StringRes
    public static final int LeagueManagement_Blacklist_ContactTitle_Popup_General = 2131821300;
    @StringRes
    public static final int LeagueManagement_Blacklist_Entry_Resident_General = 2131821301;
    @StringRes
    public static final int LeagueManagement_Blacklist_GroupEntry_Resident_General = 2131821302;
    @StringRes
    public static final int LeagueManagement_Blacklist_GroupMultiSubtitle_Popup_General = 2131821303;
    @StringRes
    public static final int LeagueManagement_Blacklist_GroupSubTitle_Popup_General = 2131821304;
    @StringRes
    public static final int LeagueManagement_Blacklist_GroupTitle_Popup_General = 2131821305;
    @StringRes
    public static final int LeagueManagement_Blacklist_MultiRemove_BtnTitle_General = 2131821306;
    @StringRes
    public static final int LeagueManagement_Blacklist_MultiSubtitle_Popup_General = 2131821307;
    @StringRes
    public static final int LeagueManagement_Blacklist_Operation_Onboard_PC = 2131821308;
    @StringRes
    public static final int LeagueManagement_Blacklist_RemoveFailed_Toast_General = 2131821309;
    @StringRes
    public static final int LeagueManagement_Blacklist_RemoveMember_Popup_General = 2131821310;
    @StringRes
    public static final int LeagueManagement_Blacklist_RemoveSuccess_Toast_General = 2131821311;
    @StringRes
    public static final int LeagueManagement_Blacklist_Subtitle_Popup_General = 2131821312;
    @StringRes
    public static final int LeagueManagement_Blacklist_Title_Popup_General = 2131821313;
    /**
     * The LeagueManagement_Conversation_ run holds 20 fields, 2131821314 through 2131821333.
     */
    @StringRes
    public static final int LeagueManagement_Conversation_AddFriendError_Popup_General = 2131821314;
    @StringRes
    public static final int LeagueManagement_Conversation_AddGroupError_Popup_General = 2131821315;
    @StringRes
    public static final int LeagueManagement_Conversation_CloseToFull_Hint_General = 2131821316;
    @StringRes
    public static final int LeagueManagement_Conversation_DueSoon_Hint_General = 2131821317;
    @StringRes
    public static final int LeagueManagement_Conversation_Due_Hint_General = 2131821318;
    @StringRes
    public static final int LeagueManagement_Conversation_Due_Link_General = 2131821319;
    @StringRes
    public static final int LeagueManagement_Conversation_Expansion_Link_General = 2131821320;
    @StringRes
    public static final int LeagueManagement_Conversation_Full_Hint_General = 2131821321;
    @StringRes
    public static final int LeagueManagement_Conversation_NoData_State_General = 2131821322;
    @StringRes
    public static final int LeagueManagement_Conversation_NoFile_Hint_General = 2131821323;
    @StringRes
    public static final int LeagueManagement_Conversation_NoFriend_Hint_General = 2131821324;
    @StringRes
    public static final int LeagueManagement_Conversation_NoGroup_Hint_General = 2131821325;
    @StringRes
    public static final int LeagueManagement_Conversation_NoRecord_Hint_General = 2131821326;
    @StringRes
    public static final int LeagueManagement_Conversation_NoReminder_Link_General = 2131821327;
    @StringRes
    public static final int LeagueManagement_Conversation_SelectEmpty_Hint_General = 2131821328;
    @StringRes
    public static final int LeagueManagement_Conversation_SelectFile_Hint_General = 2131821329;
    @StringRes
    public static final int LeagueManagement_Conversation_SelectFriend_Hint_General = 2131821330;
    @StringRes
    public static final int LeagueManagement_Conversation_SelectGroup_Hint_General = 2131821331;
    @StringRes
    public static final int LeagueManagement_Conversation_SelectRecord_Hint_General = 2131821332;
    @StringRes
    public static final int LeagueManagement_Conversation_UseError_Popup_General = 2131821333;
    /**
     * The LeagueManagement_CreateLeague_ run holds 18 fields, 2131821334 through 2131821351.
     */
    @StringRes
    public static final int LeagueManagement_CreateLeague_CardTips_Resident_General = 2131821334;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Card_Resident_General = 2131821335;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Complete_BtnTitle_General = 2131821336;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Complish_Popup_General = 2131821337;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Enable_BtnTitle_General = 2131821338;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Indate_Resident_General = 2131821339;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Mall_Link_General = 2131821340;
    @StringRes
    public static final int LeagueManagement_CreateLeague_MemberNumber_Resident_General = 2131821341;
    @StringRes
    public static final int LeagueManagement_CreateLeague_MemberNumber_State_General = 2131821342;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Month_State_General = 2131821343;
    @StringRes
    public static final int LeagueManagement_CreateLeague_MoreLeague_Resident_General = 2131821344;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Number_Resident_General = 2131821345;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Purchase_BtnTitle_General = 2131821346;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Purchased_Title_General = 2131821347;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Title_Resident_General = 2131821348;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Type_Resident_General = 2131821349;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Wait_BtnTitle_General = 2131821350;
    @StringRes
    public static final int LeagueManagement_CreateLeague_Year_State_General = 2131821351;
    /**
     * The LeagueManagement_GroupManagement_ run holds 11 fields, 2131821352 through 2131821362.
     * These names share no fields or values with the top-level GroupManagement_ block, even though
     * the segment text matches.
     */
    @StringRes
    public static final int LeagueManagement_GroupManagement_GroupMemberNum_Title_General = 2131821352;
    @StringRes
    public static final int LeagueManagement_GroupManagement_GroupName_Title_General = 2131821353;
    @StringRes
    public static final int LeagueManagement_GroupManagement_GroupNo_Title_General = 2131821354;
    @StringRes
    public static final int LeagueManagement_GroupManagement_GroupOwner_Title_General = 2131821355;
    @StringRes
    public static final int LeagueManagement_GroupManagement_MemberNotInGroup_Popup_General = 2131821356;
    @StringRes
    public static final int LeagueManagement_GroupManagement_NavTab_Navigation_General = 2131821357;
    @StringRes
    public static final int LeagueManagement_GroupManagement_SearchPlaceholder_Placeholder_General = 2131821358;
    @StringRes
    public static final int LeagueManagement_GroupManagement_SelectNewGroupOwner_Popup_General = 2131821359;
    @StringRes
    public static final int LeagueManagement_GroupManagement_Title_Title_General = 2131821360;
    @StringRes
    public static final int LeagueManagement_GroupManagement_dismissGroupAlert_Popup_General = 2131821361;
    @StringRes
    public static final int LeagueManagement_GroupManagement_dismissGroup_BtnTitle_General = 2131821362;
    /**
     * The LeagueManagement_Initialize_ run holds 2 fields, 2131821363 and 2131821364.
     */
    @StringRes
    public static final int LeagueManagement_Initialize_AddGroup_BtnTitle_General = 2131821363;
    @StringRes
    public static final int LeagueManagement_Initialize_NoGroup_State_General = 2131821364;
    /**
     * The LeagueManagement_LeagueManagement_ run holds 18 fields, 2131821365 through 2131821382.
     */
    @StringRes
    public static final int LeagueManagement_LeagueManagement_AboutLeague_Navigation_General = 2131821365;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_AccountSubject_Resident_General = 2131821366;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Edit_BtnTitle_General = 2131821367;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_ExtensionError_Popup_General = 2131821368;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_ExtensionTips_Hint_General = 2131821369;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Extension_Link_APP = 2131821370;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Extension_Link_PC = 2131821371;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Extension_Popup_General = 2131821372;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Full_Toast_General = 2131821373;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_GeneralReject_State_General = 2131821374;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_IPTerritory_Resident_General = 2131821375;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Intro_Lable_APP = 2131821376;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_LeagueID_Resident_General = 2131821377;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_MemberNumber_Resident_General = 2131821378;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_RenewTips_Hint_General = 2131821379;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Renew_Link_APP = 2131821380;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Renew_Link_PC = 2131821381;
    @StringRes
    public static final int LeagueManagement_LeagueManagement_Renew_Popup_General = 2131821382;
    /**
     * The LeagueManagement_MemberManagement_ run holds 43 fields, 2131821383 through 2131821425.
     */
    @StringRes
    public static final int LeagueManagement_MemberManagement_AddFriendBan_BtnTitle_General = 2131821383;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AddFriend_BtnTitle_General = 2131821384;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AllMembersSearch_Placeholder_General = 2131821385;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AllMembersTitle_Title_General = 2131821386;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AllMembers_Resident_General = 2131821387;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AllowAddFriendDesc_Subtitle_General = 2131821388;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AllowAddFriend_Resident_General = 2131821389;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AuthSettingTitle_Title_General = 2131821390;
    @StringRes
    public static final int LeagueManagement_MemberManagement_AuthSetting_BtnTitle_General = 2131821391;
    @StringRes
    public static final int LeagueManagement_MemberManagement_ByRole_Title_General = 2131821392;
    @StringRes
    public static final int LeagueManagement_MemberManagement_CheckAll_BtnTitle_General = 2131821393;
    @StringRes
    public static final int LeagueManagement_MemberManagement_CreateGroup_Lable_General = 2131821394;
    @StringRes
    public static final int LeagueManagement_MemberManagement_EditLeagueInfo_Lable_General = 2131821395;
    @StringRes
    public static final int LeagueManagement_MemberManagement_ExitLeagueAlert_Popup_General = 2131821396;
    @StringRes
    public static final int LeagueManagement_MemberManagement_FullAuth_Resident_General = 2131821397;
    @StringRes
    public static final int LeagueManagement_MemberManagement_GeneralMember_Resident_General = 2131821398;
    @StringRes
    public static final int LeagueManagement_MemberManagement_GroupAddFriendBan_BtnTitle_General = 2131821399;
    @StringRes
    public static final int LeagueManagement_MemberManagement_IntelligentRecovery_Switch_General = 2131821400;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMemberAlertOp1_Popup_General = 2131821401;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMemberAlertOp2_Popup_General = 2131821402;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMemberAlertWithMgr_Popup_General = 2131821403;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMemberAlert_Popup_General = 2131821404;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMemberBlocked_Popup_General = 2131821405;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMemberNotInLeague_Popup_General = 2131821406;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMemberTransferTo_Popup_General = 2131821407;
    @StringRes
    public static final int LeagueManagement_MemberManagement_KickMember_BtnTitle_General = 2131821408;
    @StringRes
    public static final int LeagueManagement_MemberManagement_LeagueInfor_Navigation_General = 2131821409;
    @StringRes
    public static final int LeagueManagement_MemberManagement_LeagueManager_Lable_General = 2131821410;
    @StringRes
    public static final int LeagueManagement_MemberManagement_LeagueOwner_Resident_General = 2131821411;
    @StringRes
    public static final int LeagueManagement_MemberManagement_MembersListTitleRole_Title_General = 2131821412;
    @StringRes
    public static final int LeagueManagement_MemberManagement_Nav_Navigation_General = 2131821413;
    @StringRes
    public static final int LeagueManagement_MemberManagement_Operation_Title_General = 2131821414;
    @StringRes
    public static final int LeagueManagement_MemberManagement_PeopleCount_Title_General = 2131821415;
    @StringRes
    public static final int LeagueManagement_MemberManagement_RobotManagement_Lable_General = 2131821416;
    @StringRes
    public static final int LeagueManagement_MemberManagement_Role_Title_General = 2131821417;
    @StringRes
    public static final int LeagueManagement_MemberManagement_SelectedMember_Lable_General = 2131821418;
    @StringRes
    public static final int LeagueManagement_MemberManagement_SetRoleBtn_BtnTitle_General = 2131821419;
    @StringRes
    public static final int LeagueManagement_MemberManagement_SetRole_Title_General = 2131821420;
    @StringRes
    public static final int LeagueManagement_MemberManagement_Title_Title_General = 2131821421;
    @StringRes
    public static final int LeagueManagement_MemberManagement_addFriendTip_Toast_General = 2131821422;
    @StringRes
    public static final int LeagueManagement_MemberManagement_filter_Title_General = 2131821423;
    @StringRes
    public static final int LeagueManagement_MemberManagement_viewAuthority_BtnTitle_General = 2131821424;
    @StringRes
    public static final int LeagueManagement_MemberManagement_youAreRemoved_Lable_General = 2131821425;
    /**
     * The LeagueManagement_ProfilePage_ run holds 26 fields, 2131821426 through 2131821451.
     */
    @StringRes
    public static final int LeagueManagement_ProfilePage_AddRemark_Placeholder_General = 2131821426;
    @StringRes
    public static final int LeagueManagement_ProfilePage_AffiliatedLeague_Resident_General = 2131821427;
    @StringRes
    public static final int LeagueManagement_ProfilePage_ExitLeagueBtn_Resident_General = 2131821428;
    @StringRes
    public static final int LeagueManagement_ProfilePage_GroupBlocked_Resident_General = 2131821429;
    @StringRes
    public static final int LeagueManagement_ProfilePage_GroupDisallowAddFrid_Resident_General = 2131821430;
    @StringRes
    public static final int LeagueManagement_ProfilePage_GroupDismissed_Resident_General = 2131821431;
    @StringRes
    public static final int LeagueManagement_ProfilePage_GroupNumber_Resident_General = 2131821432;
    @StringRes
    public static final int LeagueManagement_ProfilePage_InGroupBalcklist_BtnTitle_General = 2131821433;
    @StringRes
    public static final int LeagueManagement_ProfilePage_InLeagueBlackList_BtnTitle_General = 2131821434;
    @StringRes
    public static final int LeagueManagement_ProfilePage_InMyBlackList_BtnTitle_General = 2131821435;
    @StringRes
    public static final int LeagueManagement_ProfilePage_InvitedBy_Resident_General = 2131821436;
    @StringRes
    public static final int LeagueManagement_ProfilePage_Inviter_Resident_General = 2131821437;
    @StringRes
    public static final int LeagueManagement_ProfilePage_JoinInByQR_Resident_General = 2131821438;
    @StringRes
    public static final int LeagueManagement_ProfilePage_LeagueBlocked_BtnTitle_General = 2131821439;
    @StringRes
    public static final int LeagueManagement_ProfilePage_LeagueNumber_Resident_General = 2131821440;
    @StringRes
    public static final int LeagueManagement_ProfilePage_NameInGroup_Resident_General = 2131821441;
    @StringRes
    public static final int LeagueManagement_ProfilePage_OppositeBlocked_Resident_General = 2131821442;
    @StringRes
    public static final int LeagueManagement_ProfilePage_OppositeCancelled_Resident_General = 2131821443;
    @StringRes
    public static final int LeagueManagement_ProfilePage_OppositeIsGroupOwner_Resident_General = 2131821444;
    @StringRes
    public static final int LeagueManagement_ProfilePage_OppositeQuitGroup_Resident_General = 2131821445;
    @StringRes
    public static final int LeagueManagement_ProfilePage_OppositeQuitLeague_Resident_General = 2131821446;
    @StringRes
    public static final int LeagueManagement_ProfilePage_SendMsg_BtnTitle_General = 2131821447;
    @StringRes
    public static final int LeagueManagement_ProfilePage_ThisUserUsedToJoinGroup_Resident_General = 2131821448;
    @StringRes
    public static final int LeagueManagement_ProfilePage_UsedToBeFrd_Resident_General = 2131821449;
    @StringRes
    public static final int LeagueManagement_ProfilePage_UsedToJoinGroup_Resident_General = 2131821450;
    @StringRes
    public static final int LeagueManagement_ProfilePage_WaitApproval_BtnTitle_General = 2131821451;
    /**
     * The LeagueManagement_SwitchIdentity_ run holds 7 fields, 2131821452 through 2131821458.
     */
    @StringRes
    public static final int LeagueManagement_SwitchIdentity_Already_Resident_General = 2131821452;
    @StringRes
    public static final int LeagueManagement_SwitchIdentity_Another_Drawer_General = 2131821453;
    @StringRes
    public static final int LeagueManagement_SwitchIdentity_BtnTitle_General = 2131821454;
    @StringRes
    public static final int LeagueManagement_SwitchIdentity_LeagueIdentity_Resident_General = 2131821455;
    @StringRes
    public static final int LeagueManagement_SwitchIdentity_Link_General = 2131821456;
    @StringRes
    public static final int LeagueManagement_SwitchIdentity_Recently_Lable_General = 2131821457;
    @StringRes
    public static final int LeagueManagement_SwitchIdentity_Status_State_General = 2131821458;
    /**
     * The LeagueManagement_TransferLeague_ run holds 16 fields, 2131821459 through 2131821474, and
     * ends the block.
     */
    @StringRes
    public static final int LeagueManagement_TransferLeague_OwnerAlertItem2_Popup_General = 2131821459;
    @StringRes
    public static final int LeagueManagement_TransferLeague_RealNameAlertDes_Popup_General = 2131821460;
    @StringRes
    public static final int LeagueManagement_TransferLeague_RealNameAlert_Popup_General = 2131821461;
    @StringRes
    public static final int LeagueManagement_TransferLeague_RealNameRemindSent_Toast_General = 2131821462;
    @StringRes
    public static final int LeagueManagement_TransferLeague_RealNameRemind_Hint_General = 2131821463;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SMSCodeAlert_Popup_General = 2131821464;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SMSCodeCantRec_Link_General = 2131821465;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SMSCodeDes_Popup_General = 2131821466;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SMSCodeRetry_Popup_General = 2131821467;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SMSCodeSucc_Toast_General = 2131821468;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SMSCodeTips_Popup_General = 2131821469;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SMSCodeWrong_Toast_General = 2131821470;
    @StringRes
    public static final int LeagueManagement_TransferLeague_SelectMember_Popup_General = 2131821471;
    @StringRes
    public static final int LeagueManagement_TransferLeague_TransferLeagueOwnerAlertItem1_Popup_General = 2131821472;
    @StringRes
    public static final int LeagueManagement_TransferLeague_TransferLeagueOwnerAlert_Popup_General = 2131821473;
    @StringRes
    public static final int LeagueManagement_TransferLeague_TransferLeagueOwner_Link_General = 2131821474;
    /**
     * LeastCharacter, at 2131821475, comes after the League names because g sorts before s.
     */
    @StringRes
    public static final int LeastCharacter = 2131821475;
    @StringRes
    public static final int LeftSB = 2131821476;
    @StringRes
    public static final int LimitFriend = 2131821477;
    @StringRes
    public static final int LoadComplete = 2131821478;
    @StringRes
    public static final int LogOut = 2131821479;
    /**
     * The Login_ run holds 88 fields, 2131821480 through 2131821567. LogOut, just above it, sorts
     * first because uppercase O (79) precedes lowercase i (105).
     */
    @StringRes
    public static final int Login_AccountInput_Placeholder_General = 2131821480;
    @StringRes
    public static final int Login_AccountLoginBtn_BtnText_General = 2131821481;
    /**
     * This field follows Login_AccountLoginBtn_BtnText_General because, after the shared
     * Login_AccountLogin prefix, B sorts before P.
     */
    @StringRes
    public static final int Login_AccountLoginPage_1_Title_Mobile = 2131821482;
    @StringRes
    public static final int Login_AccountLoginPage_2_Title_Mobile = 2131821483;
    @StringRes
    public static final int Login_AccountLoginPage_BtnText_General = 2131821484;
    @StringRes
    public static final int Login_AccountLoginPage_Subtitle_General = 2131821485;
    @StringRes
    public static final int Login_AccountLogin_PWDLogin_BtnText_General = 2131821486;
    @StringRes
    public static final int Login_Appleid_BtnText_General = 2131821487;
    @StringRes
    public static final int Login_Failed3times_Content_Popup_General = 2131821488;
    @StringRes
    public static final int Login_Failed3times_Continuebtn_Popup_General = 2131821489;
    @StringRes
    public static final int Login_Failed3times_Title_Popup_General = 2131821490;
    @StringRes
    public static final int Login_Failed4times_Toast_General = 2131821491;
    @StringRes
    public static final int Login_Failed5times_Content_Popup_General = 2131821492;
    @StringRes
    public static final int Login_Failed5times_Title_Popup_General = 2131821493;
    @StringRes
    public static final int Login_ForgetPassword_Textbtn_General = 2131821494;
    @StringRes
    public static final int Login_KickedOut_DesktopKicked_Popup_General = 2131821495;
    @StringRes
    public static final int Login_KickedOut_NoLongerSafe_Popup_General = 2131821496;
    @StringRes
    public static final int Login_Lock_Content_Popup_General = 2131821497;
    @StringRes
    public static final int Login_LoginFailed_Toast_General = 2131821498;
    @StringRes
    public static final int Login_LoginPageSubtitle_Link_General = 2131821499;
    @StringRes
    public static final int Login_Login_Link_General = 2131821500;
    @StringRes
    public static final int Login_Loginlaw_Link_General = 2131821501;
    @StringRes
    public static final int Login_Loginlaw_Resident_General = 2131821502;
    @StringRes
    public static final int Login_Loginlawand_Resident_General = 2131821503;
    @StringRes
    public static final int Login_Loginprivacy_Link_General = 2131821504;
    @StringRes
    public static final int Login_MobilePage_Textbtn_Mobile = 2131821505;
    @StringRes
    public static final int Login_PWDVerify_DoubleVerify_Hint_General = 2131821506;
    @StringRes
    public static final int Login_PasswordInput_Placeholder_General = 2131821507;
    @StringRes
    public static final int Login_PasswordInput_Resident_General = 2131821508;
    @StringRes
    public static final int Login_PhoneNumberLogin_Placeholder_General = 2131821509;
    @StringRes
    public static final int Login_PhoneNumberVerify_NewdeviceVerifyConfirm_BtnText_General = 2131821510;
    @StringRes
    public static final int Login_PhoneNumberVerify_NewdeviceVerifyTitle_Popup_General = 2131821511;
    @StringRes
    public static final int Login_PhoneNumberVerify_NewdeviceVerify_Hint_General = 2131821512;
    @StringRes
    public static final int Login_PhoneNumberVerify_Toast_General = 2131821513;
    @StringRes
    public static final int Login_PhoneNumberVerify_VerifyFailed_Toast_General = 2131821514;
    @StringRes
    public static final int Login_PhoneNumberVerify_VerifyLimit_Toast_General = 2131821515;
    @StringRes
    public static final int Login_PhoneNumber_ChooseCountryorArea_Title_General = 2131821516;
    @StringRes
    public static final int Login_PhoneNumber_PhoneLoginorRegister_BtnText_General = 2131821517;
    @StringRes
    public static final int Login_PhoneNumber_Subtitle_General = 2131821518;
    @StringRes
    public static final int Login_PhoneNumber_SwitchAccountLogin_Textbtn_General = 2131821519;
    @StringRes
    public static final int Login_PhoneVerify_DoubleVerify_Hint_General = 2131821520;
    @StringRes
    public static final int Login_RegisterAccount_MaxLimit_Hint_General = 2131821521;
    @StringRes
    public static final int Login_RegisterAccount_SpecialText_Hint_General = 2131821522;
    @StringRes
    public static final int Login_RegisterAcountInput_Placeholder_General = 2131821523;
    @StringRes
    public static final int Login_RegisterAvatar_Resident_General = 2131821524;
    @StringRes
    public static final int Login_RegisterNickNameInput_Placeholder_General = 2131821525;
    @StringRes
    public static final int Login_RegisterNickName_Allspace_Hint_General = 2131821526;
    @StringRes
    public static final int Login_RegisterNickName_MaxLimit_Hint_General = 2131821527;
    @StringRes
    public static final int Login_RegisterNickName_NanoLimit_Hint_General = 2131821528;
    @StringRes
    public static final int Login_RegisterNickNamelegal_Hint_General = 2131821529;
    @StringRes
    public static final int Login_RegisterPasswordSettings_Finishbtn_BtnText_General = 2131821530;
    @StringRes
    public static final int Login_RegisterPasswordSettings_PWInputSubscribe_Resident_General = 2131821531;
    @StringRes
    public static final int Login_RegisterPasswordSettings_PWInput_Resident_General = 2131821532;
    @StringRes
    public static final int Login_RegisterPasswordSettings_PatternLockFailed_Toast_General = 2131821533;
    @StringRes
    public static final int Login_RegisterPasswordSettings_PatternLockReset_Resident_General = 2131821534;
    @StringRes
    public static final int Login_RegisterPasswordSettings_PatternLockSubscribe_Resident_General = 2131821535;
    @StringRes
    public static final int Login_RegisterPasswordSettings_PatternLock_Resident_General = 2131821536;
    @StringRes
    public static final int Login_RegisterPasswordSettings_Resident_General = 2131821537;
    @StringRes
    public static final int Login_RegisterPasswordSettings_Subtitle_General = 2131821538;
    @StringRes
    public static final int Login_RegisterPasswordSettings_Title_General = 2131821539;
    @StringRes
    public static final int Login_RegisterPhoneVerifyCode_State_General = 2131821540;
    @StringRes
    public static final int Login_RegisterPhoneVerifyCode_Subtitle_General = 2131821541;
    @StringRes
    public static final int Login_RegisterPhoneVerifyCode_Textbtn_General = 2131821542;
    @StringRes
    public static final int Login_RegisterPhoneVerifyCode_Title_General = 2131821543;
    @StringRes
    public static final int Login_RegisterPhoneVerify_Resident_General = 2131821544;
    @StringRes
    public static final int Login_RegisterPhonenum_Placeholder_General = 2131821545;
    @StringRes
    public static final int Login_RegisterPhonenum_Resident_General = 2131821546;
    @StringRes
    public static final int Login_Register_BtnText_General = 2131821547;
    @StringRes
    public static final int Login_Register_FirstPopup1_Resident_General = 2131821548;
    @StringRes
    public static final int Login_Register_FirstPopup2_Resident_General = 2131821549;
    @StringRes
    public static final int Login_Register_FirstPopup_Title_General = 2131821550;
    @StringRes
    public static final int Login_Register_PWInput_Placeholder_General = 2131821551;
    @StringRes
    public static final int Login_Register_Resident_General = 2131821552;
    @StringRes
    public static final int Login_Register_SecurityAuthenticationTips_Hint_General = 2131821553;
    @StringRes
    public static final int Login_Register_SecurityAuthentication_Resident_General = 2131821554;
    @StringRes
    public static final int Login_Register_Subtitle_Resident_General = 2131821555;
    @StringRes
    public static final int Login_Register_Title_General = 2131821556;
    @StringRes
    public static final int Login_Register_Title_Resident_General = 2131821557;
    @StringRes
    public static final int Login_Register_repeat_Hint_General = 2131821558;
    @StringRes
    public static final int Login_Retrieval_Popup_General = 2131821559;
    @StringRes
    public static final int Login_SwitchVerifyCode_Textbtn_General = 2131821560;
    @StringRes
    public static final int Login_ThirdParty_Link_General = 2131821561;
    @StringRes
    public static final int Login_TipsCancelBtn_BtnText_General = 2131821562;
    @StringRes
    public static final int Login_TipsContent_Checkdetail_Popup_General = 2131821563;
    @StringRes
    public static final int Login_TipsContinueBtn_BtnText_General = 2131821564;
    @StringRes
    public static final int Login_TipsTitle_CheckItem_Popup_General = 2131821565;
    @StringRes
    public static final int Login_TipsTitle_Checkdetail_Popup_General = 2131821566;
    @StringRes
    public static final int Login_Wechat_BtnText_Mobile = 2131821567;
    /**
     * Single-word names resume at 2131821568, one above the last Login_ value.
     */
    @StringRes
    public static final int MessageNone = 2131821568;
    @StringRes
    public static final int Messageloading = 2131821569;
    @StringRes
    public static final int Minute = 2131821570;
    @StringRes
    public static final int Modify = 2131821571;
    @StringRes
    public static final int Monday = 2131821572;
    @StringRes
    public static final int Month = 2131821573;
    @StringRes
    public static final int MoreDetails = 2131821574;
    @StringRes
    public static final int NetworkError = 2131821575;
    @StringRes
    public static final int NetworkIssueTryAgain = 2131821576;
    @StringRes
    public static final int Next = 2131821577;
    @StringRes
    public static final int NickName = 2131821578;
    @StringRes
    public static final int NoContent = 2131821579;
    @StringRes
    public static final int NoData = 2131821580;
    @StringRes
    public static final int NoIntro = 2131821581;
    @StringRes
    public static final int Official = 2131821582;
    @StringRes
    public static final int OpSuccess = 2131821583;
    @StringRes
    public static final int PastDue = 2131821584;
    @StringRes
    public static final int PeopleCount = 2131821585;
    /**
     * The PublicComponents_ run holds 64 fields, 2131821586 through 2131821649, in seven runs by
     * second segment. Abandon_ is the first, with 9 fields ending at 2131821594.
     */
    @StringRes
    public static final int PublicComponents_Abandon_Account_BtnTitle_General = 2131821586;
    @StringRes
    public static final int PublicComponents_Abandon_Account_Message_General = 2131821587;
    @StringRes
    public static final int PublicComponents_Abandon_Account_Popup_General = 2131821588;
    @StringRes
    public static final int PublicComponents_Abandon_AddGroup_BtnTitle_General = 2131821589;
    @StringRes
    public static final int PublicComponents_Abandon_GroupAddFriend_BtnTitle_General = 2131821590;
    @StringRes
    public static final int PublicComponents_Abandon_Group_BtnTitle_General = 2131821591;
    @StringRes
    public static final int PublicComponents_Abandon_Group_Popup_General = 2131821592;
    @StringRes
    public static final int PublicComponents_Abandon_LeagueAddFriend_BtnTitle_General = 2131821593;
    @StringRes
    public static final int PublicComponents_Abandon_League_Popup_General = 2131821594;
    @StringRes
    public static final int PublicComponents_Collection_Title_General = 2131821595;
    /**
     * The PublicComponents_FriendVerification_ run holds 11 fields, 2131821596 through 2131821606.
     */
    @StringRes
    public static final int PublicComponents_FriendVerification_AddFriendPopupCancel_BtnTitle_General = 2131821596;
    @StringRes
    public static final int PublicComponents_FriendVerification_AddFriendPopupSend_BtnTitle_General = 2131821597;
    @StringRes
    public static final int PublicComponents_FriendVerification_AddFriendPopup_Title_General = 2131821598;
    @StringRes
    public static final int PublicComponents_FriendVerification_FriendApplicationWithoutGroup_Message_General = 2131821599;
    @StringRes
    public static final int PublicComponents_FriendVerification_FriendPostWithoutGroup_Message_General = 2131821600;
    @StringRes
    public static final int PublicComponents_FriendVerification_FriendPostscript_Message_General = 2131821601;
    @StringRes
    public static final int PublicComponents_FriendVerification_YouReceiveFriendApplicationWithReason_Message_General = 2131821602;
    @StringRes
    public static final int PublicComponents_FriendVerification_YouReceiveFriendApplicationWithoutReason_Message_General = 2131821603;
    @StringRes
    public static final int PublicComponents_FriendVerification_YouReceiveFriendApplication_Overview_General = 2131821604;
    @StringRes
    public static final int PublicComponents_FriendVerification_YouSendFriendApplication_Message_General = 2131821605;
    @StringRes
    public static final int PublicComponents_FriendVerification_YourFriendApplicationPass_Overview_General = 2131821606;
    /**
     * The PublicComponents_GroupVerification_ run holds 30 fields, 2131821607 through 2131821636.
     */
    @StringRes
    public static final int PublicComponents_GroupVerification_AgreeApply_BtnTitle_General = 2131821607;
    @StringRes
    public static final int PublicComponents_GroupVerification_ApplyForJoiningGroup_Overview_General = 2131821608;
    @StringRes
    public static final int PublicComponents_GroupVerification_AttachmentOfApply_Message_General = 2131821609;
    @StringRes
    public static final int PublicComponents_GroupVerification_DefaultRefuseReason_Message_General = 2131821610;
    @StringRes
    public static final int PublicComponents_GroupVerification_HaveAgreed_Overview_General = 2131821611;
    @StringRes
    public static final int PublicComponents_GroupVerification_HavePassed_Message_General = 2131821612;
    @StringRes
    public static final int PublicComponents_GroupVerification_OthersInvitation_Message_General = 2131821613;
    @StringRes
    public static final int PublicComponents_GroupVerification_OutOfDate_BtnTitle_General = 2131821614;
    @StringRes
    public static final int PublicComponents_GroupVerification_Postscript_Message_General = 2131821615;
    @StringRes
    public static final int PublicComponents_GroupVerification_RefuseApply_BtnTitle_General = 2131821616;
    @StringRes
    public static final int PublicComponents_GroupVerification_RefusePopupCancel_BtnTitle_General = 2131821617;
    @StringRes
    public static final int PublicComponents_GroupVerification_RefusePopupReason_Placeholder_General = 2131821618;
    @StringRes
    public static final int PublicComponents_GroupVerification_RefusePopupReason_Title_General = 2131821619;
    @StringRes
    public static final int PublicComponents_GroupVerification_RefusePopupSend_BtnTitle_General = 2131821620;
    @StringRes
    public static final int PublicComponents_GroupVerification_RefuseReason_Message_General = 2131821621;
    @StringRes
    public static final int PublicComponents_GroupVerification_Refuse_Message_General = 2131821622;
    @StringRes
    public static final int PublicComponents_GroupVerification_Wait_Message_General = 2131821623;
    @StringRes
    public static final int PublicComponents_GroupVerification_YouApplyForJoiningGroup_Message_General = 2131821624;
    @StringRes
    public static final int PublicComponents_GroupVerification_YouReceiveInvitationJoin_Message_General = 2131821625;
    @StringRes
    public static final int PublicComponents_GroupVerification_YouReceiveInvitationJoin_Overview_General = 2131821626;
    @StringRes
    public static final int PublicComponents_GroupVerification_YouReceiveInvitation_Message_General = 2131821627;
    @StringRes
    public static final int PublicComponents_GroupVerification_YouReceiveInvitation_Overview_General = 2131821628;
    @StringRes
    public static final int PublicComponents_GroupVerification_YouSendInvitation_Message_General = 2131821629;
    @StringRes
    public static final int PublicComponents_GroupVerification_YourApplicationFail_Overview_General = 2131821630;
    @StringRes
    public static final int PublicComponents_GroupVerification_YourApplicationPass_Overview_General = 2131821631;
    @StringRes
    public static final int PublicComponents_GroupVerification_YourInvitationFailWithReason_Message_General = 2131821632;
    @StringRes
    public static final int PublicComponents_GroupVerification_YourInvitationFailWithoutReason_Message_General = 2131821633;
    @StringRes
    public static final int PublicComponents_GroupVerification_YourInvitationFail_Overview_General = 2131821634;
    @StringRes
    public static final int PublicComponents_GroupVerification_YourInvitationPass_Message_General = 2131821635;
    @StringRes
    public static final int PublicComponents_GroupVerification_YourInvitationPass_Overview_General = 2131821636;
    @StringRes
    public static final int PublicComponents_Push_Friend_Message_General = 2131821637;
    @StringRes
    public static final int PublicComponents_Push_Group_Message_General = 2131821638;
    /**
     * The PublicComponents_Secretary_ run holds 6 fields, 2131821639 through 2131821644.
     */
    @StringRes
    public static final int PublicComponents_Secretary_Friend_Navigation_General = 2131821639;
    @StringRes
    public static final int PublicComponents_Secretary_Group_Navigation_General = 2131821640;
    @StringRes
    public static final int PublicComponents_Secretary_SecretaryTips_Hint_General = 2131821641;
    @StringRes
    public static final int PublicComponents_Secretary_Secretary_Title_General = 2131821642;
    @StringRes
    public static final int PublicComponents_Secretary_System_Navigation_General = 2131821643;
    @StringRes
    public static final int PublicComponents_Secretary_mobilesetup_Toast_General = 2131821644;
    /**
     * The PublicComponents_SystemMessage_ run holds the last 5 fields of the block, 2131821645
     * through 2131821649.
     */
    @StringRes
    public static final int PublicComponents_SystemMessage_CancelManager_Hint_General = 2131821645;
    @StringRes
    public static final int PublicComponents_SystemMessage_RemoveFromGroup_Hint_General = 2131821646;
    @StringRes
    public static final int PublicComponents_SystemMessage_SetManager_Hint_General = 2131821647;
    @StringRes
    public static final int PublicComponents_SystemMessage_Tips_Resident_General = 2131821648;
    @StringRes
    public static final int PublicComponents_SystemMessage_TransferFriends_Hint_General = 2131821649;
    /**
     * Single-word names resume at 2131821650 and run to Uploading at 2131821682.
     */
    @StringRes
    public static final int Recent = 2131821650;
    @StringRes
    public static final int Refuse = 2131821651;
    @StringRes
    public static final int RejoinClub = 2131821652;
    @StringRes
    public static final int RejoinClubBtn = 2131821653;
    @StringRes
    public static final int RelatedRecord = 2131821654;
    @StringRes
    public static final int Reloading = 2131821655;
    @StringRes
    public static final int ReplicatedLogin = 2131821656;
    @StringRes
    public static final int RightSB = 2131821657;
    @StringRes
    public static final int Robot = 2131821658;
    @StringRes
    public static final int Saturday = 2131821659;
    @StringRes
    public static final int Save = 2131821660;
    @StringRes
    public static final int SaveFailed = 2131821661;
    @StringRes
    public static final int SaveSuccess = 2131821662;
    @StringRes
    public static final int Saving = 2131821663;
    @StringRes
    public static final int Scan = 2131821664;
    @StringRes
    public static final int Search = 2131821665;
    @StringRes
    public static final int Second = 2131821666;
    @StringRes
    public static final int SelectMemberFail = 2131821667;
    @StringRes
    public static final int Selected = 2131821668;
    @StringRes
    public static final int Send = 2131821669;
    @StringRes
    public static final int SendSuccess = 2131821670;
    @StringRes
    public static final int SetSuccess = 2131821671;
    @StringRes
    public static final int Share = 2131821672;
    @StringRes
    public static final int Skip = 2131821673;
    @StringRes
    public static final int Sunday = 2131821674;
    @StringRes
    public static final int Synthesis = 2131821675;
    @StringRes
    public static final int Tail = 2131821676;
    @StringRes
    public static final int ThisWeek = 2131821677;
    @StringRes
    public static final int Thursday = 2131821678;
    @StringRes
    public static final int Today = 2131821679;
    @StringRes
    public static final int Tuesday = 2131821680;
    @StringRes
    public static final int UploadAgain = 2131821681;
    @StringRes
    public static final int Uploading = 2131821682;
    /**
     * The UserCenter_ run holds 211 fields, 2131821683 through 2131821893, in 23 runs by second
     * segment. AccountLogout_ is the first, with 13 fields ending at 2131821695.
     */
    @StringRes
    public static final int UserCenter_AccountLogout_ClickTooOften_Toast_General = 2131821683;
    @StringRes
    public static final int UserCenter_AccountLogout_Condition1_Resident_General = 2131821684;
    @StringRes
    public static final int UserCenter_AccountLogout_Condition2_Resident_General = 2131821685;
    @StringRes
    public static final int UserCenter_AccountLogout_HasActiveLeagueContent_Hint_General = 2131821686;
    @StringRes
    public static final int UserCenter_AccountLogout_HasActiveLeagueTitle_Hint_General = 2131821687;
    @StringRes
    public static final int UserCenter_AccountLogout_Logout_BtnTitle_General = 2131821688;
    @StringRes
    public static final int UserCenter_AccountLogout_QualificationInspectionFailed_Lable_General = 2131821689;
    @StringRes
    public static final int UserCenter_AccountLogout_QualificationInspectionPass_Lable_General = 2131821690;
    @StringRes
    public static final int UserCenter_AccountLogout_Resident_General = 2131821691;
    @StringRes
    public static final int UserCenter_AccountLogout_Review_BtnTitle_General = 2131821692;
    @StringRes
    public static final int UserCenter_AccountLogout_SubTitle_Resident_General = 2131821693;
    @StringRes
    public static final int UserCenter_AccountLogout_Title_General = 2131821694;
    @StringRes
    public static final int UserCenter_AccountLogout_Title_Resident_General = 2131821695;
    @StringRes
    public static final int UserCenter_AccountManage_AccountInvalid_Toast_General = 2131821696;
    @StringRes
    public static final int UserCenter_AccountManage_AccountModifySuccess_Toast_General = 2131821697;
    @StringRes
    public static final int UserCenter_AccountManage_Input_Resident_General = 2131821698;
    @StringRes
    public static final int UserCenter_AccountManage_Placeholder_General = 2131821699;
    @StringRes
    public static final int UserCenter_AccountManage_Resident_General = 2131821700;
    @StringRes
    public static final int UserCenter_AccountManage_Tip1_Hint_General = 2131821701;
    @StringRes
    public static final int UserCenter_AccountManage_Tip2_Hint_General = 2131821702;
    @StringRes
    public static final int UserCenter_AccountManage_Title_General = 2131821703;
    @StringRes
    public static final int UserCenter_AddNewIdentity_BtnTitle_General = 2131821704;
    @StringRes
    public static final int UserCenter_AddNewIdentity_IdentityTooMuch_Toast_General = 2131821705;
    @StringRes
    public static final int UserCenter_AddNewIdentity_Title_General = 2131821706;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_AppleID_Resident_General = 2131821707;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_AvatarIllegal_Toast_General = 2131821708;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_AvatarModifySuccess_Toast_General = 2131821709;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_Avatar_Resident_General = 2131821710;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_GesturesEncrypted_Resident_General = 2131821711;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_Password_Resident_General = 2131821712;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_Phone_Resident_General = 2131821713;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_State_General = 2131821714;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_Title_General = 2131821715;
    @StringRes
    public static final int UserCenter_AkeyAccountManage_Wechat_Resident_General = 2131821716;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_AccountNoModifyTime_Hint_General = 2131821717;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_AppleIDBindSuccess_Toast_General = 2131821718;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_AppleIDInvalid_Toast_General = 2131821719;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_BtnTitle_General = 2131821720;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_ClickWhileHasAppleID_Popup_General = 2131821721;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_ClickWhileHasWechat_Popup_General = 2131821722;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_Hint_General = 2131821723;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_Resident_General = 2131821724;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_Title_General = 2131821725;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_WechatBindSuccess_Toast_General = 2131821726;
    @StringRes
    public static final int UserCenter_AkeyAccountModify_WechatInvalid_Toast_General = 2131821727;
    @StringRes
    public static final int UserCenter_DataEdit_Click_Popup_General = 2131821728;
    @StringRes
    public static final int UserCenter_DataEdit_Delete_BtnTitle_General = 2131821729;
    @StringRes
    public static final int UserCenter_DataEdit_Title_General = 2131821730;
    /**
     * The UserCenter_EditionInfor_ run holds 18 fields, 2131821731 through 2131821748.
     */
    @StringRes
    public static final int UserCenter_EditionInfor_ClickTooOften_Toast_General = 2131821731;
    @StringRes
    public static final int UserCenter_EditionInfor_ClickUpdate_Toast_General = 2131821732;
    @StringRes
    public static final int UserCenter_EditionInfor_DownloadAgagin_BtnTitle_General = 2131821733;
    @StringRes
    public static final int UserCenter_EditionInfor_DownloadFailed_Toast_General = 2131821734;
    @StringRes
    public static final int UserCenter_EditionInfor_DownloadFinish_Popup_General = 2131821735;
    @StringRes
    public static final int UserCenter_EditionInfor_FindNewEditionUpdate_BtnTitle_General = 2131821736;
    @StringRes
    public static final int UserCenter_EditionInfor_FindNewEdition_Lable_General = 2131821737;
    @StringRes
    public static final int UserCenter_EditionInfor_FindNewEdition_Popup_General = 2131821738;
    @StringRes
    public static final int UserCenter_EditionInfor_NetworkWrong_State_General = 2131821739;
    @StringRes
    public static final int UserCenter_EditionInfor_NotFindNewEdition_Toast_General = 2131821740;
    @StringRes
    public static final int UserCenter_EditionInfor_Phone_Resident_General = 2131821741;
    @StringRes
    public static final int UserCenter_EditionInfor_PrivatePolicy_BtnTitle_General = 2131821742;
    @StringRes
    public static final int UserCenter_EditionInfor_Restart_BtnTitle_General = 2131821743;
    @StringRes
    public static final int UserCenter_EditionInfor_Rights_Resident_General = 2131821744;
    @StringRes
    public static final int UserCenter_EditionInfor_SDK_BtnTitle_General = 2131821745;
    @StringRes
    public static final int UserCenter_EditionInfor_Title_General = 2131821746;
    @StringRes
    public static final int UserCenter_EditionInfor_Update_BtnTitle_General = 2131821747;
    @StringRes
    public static final int UserCenter_EditionInfor_UserAgreement_BtnTitle_General = 2131821748;
    @StringRes
    public static final int UserCenter_FontSize_ClickSave_Popup_General = 2131821749;
    @StringRes
    public static final int UserCenter_FontSize_Detail_Navigation_General = 2131821750;
    @StringRes
    public static final int UserCenter_FontSize_List_Navigation_General = 2131821751;
    @StringRes
    public static final int UserCenter_FontSize_Title_General = 2131821752;
    @StringRes
    public static final int UserCenter_GesturesEncryptedModify_Resident_General = 2131821753;
    @StringRes
    public static final int UserCenter_GesturesEncryptedVerify_GesturesEncryptedModifySuccess_Toast_General = 2131821754;
    @StringRes
    public static final int UserCenter_GesturesEncryptedVerify_GesturesEncryptedNotSame_Toast_General = 2131821755;
    @StringRes
    public static final int UserCenter_GesturesEncryptedVerify_Link_General = 2131821756;
    @StringRes
    public static final int UserCenter_GesturesEncryptedVerify_Resident_General = 2131821757;
    @StringRes
    public static final int UserCenter_Homepage_LoginAfterLogoutFailed_Toast_General = 2131821758;
    @StringRes
    public static final int UserCenter_IdentityManage_Hint_General = 2131821759;
    /**
     * The UserCenter_IdentityVerify_ run holds 29 fields, 2131821760 through 2131821788.
     */
    @StringRes
    public static final int UserCenter_IdentityVerify_ClickOtherEncrypt_Drawer_General = 2131821760;
    @StringRes
    public static final int UserCenter_IdentityVerify_ClickOtherMobile_Drawer_General = 2131821761;
    @StringRes
    public static final int UserCenter_IdentityVerify_ClickOtherPassword_Drawer_General = 2131821762;
    @StringRes
    public static final int UserCenter_IdentityVerify_ClickWHileGesturesEncryptedLock_Popup_General = 2131821763;
    @StringRes
    public static final int UserCenter_IdentityVerify_ClickWHileMobileVerifyCD_Toast_General = 2131821764;
    @StringRes
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed3Times_Toast_General = 2131821765;
    @StringRes
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed4Times_Toast_General = 2131821766;
    @StringRes
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed5Times_Popup_General = 2131821767;
    @StringRes
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed5Times_Title_General = 2131821768;
    @StringRes
    public static final int UserCenter_IdentityVerify_LessThan4Points_Toast_General = 2131821769;
    @StringRes
    public static final int UserCenter_IdentityVerify_Link_General = 2131821770;
    @StringRes
    public static final int UserCenter_IdentityVerify_MobileVerifyFailedExceed_Toast_General = 2131821771;
    @StringRes
    public static final int UserCenter_IdentityVerify_MobileVerifyFailed_Toast_General = 2131821772;
    @StringRes
    public static final int UserCenter_IdentityVerify_PasswordFailed3Times_Toast_General = 2131821773;
    @StringRes
    public static final int UserCenter_IdentityVerify_PasswordFailed4Times_Toast_General = 2131821774;
    @StringRes
    public static final int UserCenter_IdentityVerify_PasswordFailed5Times_Popup_General = 2131821775;
    @StringRes
    public static final int UserCenter_IdentityVerify_PasswordFailed5Times_Title_General = 2131821776;
    @StringRes
    public static final int UserCenter_IdentityVerify_PasswordLock_Popup_General = 2131821777;
    @StringRes
    public static final int UserCenter_IdentityVerify_Password_Placeholder_General = 2131821778;
    @StringRes
    public static final int UserCenter_IdentityVerify_Password_Resident_General = 2131821779;
    @StringRes
    public static final int UserCenter_IdentityVerify_Password_Subtitle_General = 2131821780;
    @StringRes
    public static final int UserCenter_IdentityVerify_Password_Title_General = 2131821781;
    @StringRes
    public static final int UserCenter_IdentityVerify_PhoneVerifyCD_BtnTitle_General = 2131821782;
    @StringRes
    public static final int UserCenter_IdentityVerify_Phone_BtnTitle_General = 2131821783;
    @StringRes
    public static final int UserCenter_IdentityVerify_Phone_Resident_General = 2131821784;
    @StringRes
    public static final int UserCenter_IdentityVerify_Phone_Title_General = 2131821785;
    @StringRes
    public static final int UserCenter_IdentityVerify_SingleGesturesEncryptedFailed_Toast_General = 2131821786;
    @StringRes
    public static final int UserCenter_IdentityVerify_SinglePasswordFailed_Toast_General = 2131821787;
    @StringRes
    public static final int UserCenter_IdentityVerify_Title_General = 2131821788;
    @StringRes
    public static final int UserCenter_Login_LogWhileLogout_Popup_General = 2131821789;
    @StringRes
    public static final int UserCenter_Login_LogoutFinish_Popup_General = 2131821790;
    @StringRes
    public static final int UserCenter_Login_PasswordModified_Popup_General = 2131821791;
    @StringRes
    public static final int UserCenter_LogoutNotice_Resident_General = 2131821792;
    /**
     * The UserCenter_Me_ run holds 33 fields, 2131821793 through 2131821825, the largest
     * UserCenter_ run.
     */
    @StringRes
    public static final int UserCenter_Me_About_Navigation_General = 2131821793;
    @StringRes
    public static final int UserCenter_Me_AkeyNum_Resident_General = 2131821794;
    @StringRes
    public static final int UserCenter_Me_CentreEntrence_Resident_General = 2131821795;
    @StringRes
    public static final int UserCenter_Me_CreateIdentity_BtnTitle_General = 2131821796;
    @StringRes
    public static final int UserCenter_Me_DeleteIdentity_Drawer_General = 2131821797;
    @StringRes
    public static final int UserCenter_Me_E2EE_BtnTitle_General = 2131821798;
    @StringRes
    public static final int UserCenter_Me_E2EE_Resident_General = 2131821799;
    @StringRes
    public static final int UserCenter_Me_E2EE_Title_General = 2131821800;
    @StringRes
    public static final int UserCenter_Me_Edit_BtnTitle_General = 2131821801;
    @StringRes
    public static final int UserCenter_Me_Enable_BtnTitle_General = 2131821802;
    @StringRes
    public static final int UserCenter_Me_HeadImmiediately_BtnTitle_General = 2131821803;
    @StringRes
    public static final int UserCenter_Me_IdentityQAExample_Resident_General = 2131821804;
    @StringRes
    public static final int UserCenter_Me_IdentityQA_BtnTitle_General = 2131821805;
    @StringRes
    public static final int UserCenter_Me_IdentityQA_Resident_General = 2131821806;
    @StringRes
    public static final int UserCenter_Me_IdentityQA_Resident_Mobile = 2131821807;
    @StringRes
    public static final int UserCenter_Me_IdentityQA_Title_General = 2131821808;
    @StringRes
    public static final int UserCenter_Me_Identity_Navigation_General = 2131821809;
    @StringRes
    public static final int UserCenter_Me_JoinNumber_State_General = 2131821810;
    @StringRes
    public static final int UserCenter_Me_LeagueApply_Resident_General = 2131821811;
    @StringRes
    public static final int UserCenter_Me_LeagueIdentity_Title_General = 2131821812;
    @StringRes
    public static final int UserCenter_Me_LevelTips_Lable_General = 2131821813;
    @StringRes
    public static final int UserCenter_Me_Logout_BtnTitle_General = 2131821814;
    @StringRes
    public static final int UserCenter_Me_ModifyIdentity_Resident_General = 2131821815;
    @StringRes
    public static final int UserCenter_Me_ModifyIdentity_Title_General = 2131821816;
    @StringRes
    public static final int UserCenter_Me_My_Resident_General = 2131821817;
    @StringRes
    public static final int UserCenter_Me_NoLeague_State_General = 2131821818;
    @StringRes
    public static final int UserCenter_Me_Notice_Navigation_PC = 2131821819;
    @StringRes
    public static final int UserCenter_Me_Security_Navigation_General = 2131821820;
    @StringRes
    public static final int UserCenter_Me_Settings_Navigation_General = 2131821821;
    @StringRes
    public static final int UserCenter_Me_UploadLog_BtnTitle_General = 2131821822;
    @StringRes
    public static final int UserCenter_Me_UploadSuccess_Toast_General = 2131821823;
    @StringRes
    public static final int UserCenter_Me_Warning_Resident_General = 2131821824;
    @StringRes
    public static final int UserCenter_Me_Warning_Title_General = 2131821825;
    @StringRes
    public static final int UserCenter_MobileBind_BtnTitle_General = 2131821826;
    @StringRes
    public static final int UserCenter_MobileBind_Hint_General = 2131821827;
    @StringRes
    public static final int UserCenter_MobileBind_Resident_General = 2131821828;
    @StringRes
    public static final int UserCenter_MobileBind_Title_General = 2131821829;
    @StringRes
    public static final int UserCenter_MobileChange_Hint_General = 2131821830;
    @StringRes
    public static final int UserCenter_MobileChange_PhoneNumberIllegal_Toast_General = 2131821831;
    @StringRes
    public static final int UserCenter_MobileChange_PhoneNumberInvalid_Toast_General = 2131821832;
    @StringRes
    public static final int UserCenter_MobileChange_PhoneNumberModifySuccess_Toast_General = 2131821833;
    @StringRes
    public static final int UserCenter_MobileChange_PhoneNumberNotChange_Toast_General = 2131821834;
    @StringRes
    public static final int UserCenter_MobileChange_Placeholder_General = 2131821835;
    @StringRes
    public static final int UserCenter_MobileChange_Resident_General = 2131821836;
    @StringRes
    public static final int UserCenter_MobileChange_Title_General = 2131821837;
    @StringRes
    public static final int UserCenter_NickNameModify_Hint_General = 2131821838;
    @StringRes
    public static final int UserCenter_NickNameModify_NickNameIllegal_Toast_General = 2131821839;
    @StringRes
    public static final int UserCenter_NickNameModify_NickNameModifySuccess_Toast_General = 2131821840;
    @StringRes
    public static final int UserCenter_NickNameModify_NickNameOnlySpace_Toast_General = 2131821841;
    @StringRes
    public static final int UserCenter_NickNameModify_NickNameTooLong_Toast_General = 2131821842;
    @StringRes
    public static final int UserCenter_NickNameModify_NickNameTooMuchUnderline_Toast_General = 2131821843;
    @StringRes
    public static final int UserCenter_NickNameModify_NickName_Resident_General = 2131821844;
    @StringRes
    public static final int UserCenter_NickNameModify_Placeholder_General = 2131821845;
    @StringRes
    public static final int UserCenter_NickNameModify_Resident_General = 2131821846;
    @StringRes
    public static final int UserCenter_NickNameModify_Title_General = 2131821847;
    @StringRes
    public static final int UserCenter_PasswordModify_Confirm_Placeholder_General = 2131821848;
    @StringRes
    public static final int UserCenter_PasswordModify_Confirm_Resident_General = 2131821849;
    @StringRes
    public static final int UserCenter_PasswordModify_New_Placeholder_General = 2131821850;
    @StringRes
    public static final int UserCenter_PasswordModify_New_Resident_General = 2131821851;
    @StringRes
    public static final int UserCenter_PasswordModify_PasswordCaseIllegal_Toast_General = 2131821852;
    @StringRes
    public static final int UserCenter_PasswordModify_PasswordNotSame_Toast_General = 2131821853;
    @StringRes
    public static final int UserCenter_PasswordModify_PasswordTooLong_Toast_General = 2131821854;
    @StringRes
    public static final int UserCenter_PasswordModify_Title_General = 2131821855;
    @StringRes
    public static final int UserCenter_QA_BtnTitle_General = 2131821856;
    @StringRes
    public static final int UserCenter_QA_Manager_Navigation_General = 2131821857;
    @StringRes
    public static final int UserCenter_QA_Member_Navigation_General = 2131821858;
    @StringRes
    public static final int UserCenter_QA_Resident_General = 2131821859;
    @StringRes
    public static final int UserCenter_QA_Title_General = 2131821860;
    /**
     * The UserCenter_SecurityCentre_ run holds 15 fields, 2131821861 through 2131821875.
     */
    @StringRes
    public static final int UserCenter_SecurityCentre_Account_Resident_General = 2131821861;
    @StringRes
    public static final int UserCenter_SecurityCentre_AppleID_Title_General = 2131821862;
    @StringRes
    public static final int UserCenter_SecurityCentre_CardTitle_Title_General = 2131821863;
    @StringRes
    public static final int UserCenter_SecurityCentre_Card_Resident_General = 2131821864;
    @StringRes
    public static final int UserCenter_SecurityCentre_GesturesEncrypted_Resident_General = 2131821865;
    @StringRes
    public static final int UserCenter_SecurityCentre_LogoutCompleteTitle_Title_General = 2131821866;
    @StringRes
    public static final int UserCenter_SecurityCentre_LogoutComplete_BtnTitle_General = 2131821867;
    @StringRes
    public static final int UserCenter_SecurityCentre_LogoutComplete_Resident_General = 2131821868;
    @StringRes
    public static final int UserCenter_SecurityCentre_LogoutComplete_Title_General = 2131821869;
    @StringRes
    public static final int UserCenter_SecurityCentre_Logout_Resident_General = 2131821870;
    @StringRes
    public static final int UserCenter_SecurityCentre_Password_Resident_General = 2131821871;
    @StringRes
    public static final int UserCenter_SecurityCentre_Password_Title_General = 2131821872;
    @StringRes
    public static final int UserCenter_SecurityCentre_Phone_Resident_General = 2131821873;
    @StringRes
    public static final int UserCenter_SecurityCentre_Phone_Title_General = 2131821874;
    @StringRes
    public static final int UserCenter_SecurityCentre_Wechat_Title_General = 2131821875;
    /**
     * The UserCenter_Settings_ run holds 18 fields, 2131821876 through 2131821893, and ends the
     * UserCenter_ block.
     */
    @StringRes
    public static final int UserCenter_Settings_Big_State_General = 2131821876;
    @StringRes
    public static final int UserCenter_Settings_ClickClear_BtnTitle_General = 2131821877;
    @StringRes
    public static final int UserCenter_Settings_ClickClear_Popup_General = 2131821878;
    @StringRes
    public static final int UserCenter_Settings_DNDOpenBegin_Resident_General = 2131821879;
    @StringRes
    public static final int UserCenter_Settings_DNDOpenEnd_Resident_General = 2131821880;
    @StringRes
    public static final int UserCenter_Settings_DND_Resident_General = 2131821881;
    @StringRes
    public static final int UserCenter_Settings_DND_Switch_General = 2131821882;
    @StringRes
    public static final int UserCenter_Settings_Edition_BtnTitle_General = 2131821883;
    @StringRes
    public static final int UserCenter_Settings_Feedback_BtnTitle_General = 2131821884;
    @StringRes
    public static final int UserCenter_Settings_FontSize_Resident_General = 2131821885;
    @StringRes
    public static final int UserCenter_Settings_Help_BtnTitle_General = 2131821886;
    @StringRes
    public static final int UserCenter_Settings_Huge_State_General = 2131821887;
    @StringRes
    public static final int UserCenter_Settings_NewMessage_Switch_General = 2131821888;
    @StringRes
    public static final int UserCenter_Settings_Small_State_General = 2131821889;
    @StringRes
    public static final int UserCenter_Settings_Standard_State_General = 2131821890;
    @StringRes
    public static final int UserCenter_Settings_Title_General = 2131821891;
    @StringRes
    public static final int UserCenter_Settings_TwoTerminal_Hint_General = 2131821892;
    @StringRes
    public static final int UserCenter_Settings_TwoTerminal_Switch_General = 2131821893;
    /**
     * The last eight uppercase-initial names, View through YesterdayWithTime, take 2131821894
     * through 2131821901.
     */
    @StringRes
    public static final int View = 2131821894;
    @StringRes
    public static final int ViewAll = 2131821895;
    @StringRes
    public static final int Wednesday = 2131821896;
    @StringRes
    public static final int WinLoginFailed = 2131821897;
    @StringRes
    public static final int Withdrawing = 2131821898;
    @StringRes
    public static final int Year = 2131821899;
    @StringRes
    public static final int Yesterday = 2131821900;
    @StringRes
    public static final int YesterdayWithTime = 2131821901;
    /**
     * The lowercase-initial names start here at 2131821902, one above YesterdayWithTime. Every
     * uppercase letter has a lower character code than any lowercase letter. The abc_ run holds 27
     * fields, 2131821902 through 2131821928.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131821902;
    @StringRes
    public static final int abc_action_bar_up_description = 2131821903;
    @StringRes
    public static final int abc_action_menu_overflow_description = 2131821904;
    @StringRes
    public static final int abc_action_mode_done = 2131821905;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131821906;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131821907;
    @StringRes
    public static final int abc_capital_off = 2131821908;
    @StringRes
    public static final int abc_capital_on = 2131821909;
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131821910;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131821911;
    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131821912;
    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131821913;
    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131821914;
    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131821915;
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131821916;
    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131821917;
    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131821918;
    @StringRes
    public static final int abc_prepend_shortcut_label = 2131821919;
    @StringRes
    public static final int abc_search_hint = 2131821920;
    @StringRes
    public static final int abc_searchview_description_clear = 2131821921;
    @StringRes
    public static final int abc_searchview_description_query = 2131821922;
    @StringRes
    public static final int abc_searchview_description_search = 2131821923;
    @StringRes
    public static final int abc_searchview_description_submit = 2131821924;
    @StringRes
    public static final int abc_searchview_description_voice = 2131821925;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131821926;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131821927;
    @StringRes
    public static final int abc_toolbar_collapse_description = 2131821928;
    @StringRes
    public static final int accs_permission_description = 2131821929;
    @StringRes
    public static final int accs_permission_label = 2131821930;
    @StringRes
    public static final int agoo_permission_description = 2131821931;
    @StringRes
    public static final int agoo_permission_label = 2131821932;
    /**
     * The album_ run holds 8 fields, 2131821933 through 2131821940. It is the last run where each
     * value is exactly one above the previous field's.
     */
    @StringRes
    public static final int album_all = 2131821933;
    @StringRes
    public static final int album_cancel = 2131821934;
    @StringRes
    public static final int album_confirm = 2131821935;
    @StringRes
    public static final int album_done = 2131821936;
    @StringRes
    public static final int album_original = 2131821937;
    @StringRes
    public static final int album_preview = 2131821938;
    @StringRes
    public static final int album_select = 2131821939;
    @StringRes
    public static final int album_selected_over_limit = 2131821940;
    /**
     * The step from album_selected_over_limit to this field is 2 (2131821940 to 2131821942). From
     * here on, consecutive fields can differ by more than 1, so no value in this part can be found
     * by adding an offset to another.
     */
    @StringRes
    public static final int androidx_startup = 2131821942;
    @StringRes
    public static final int app_name = 2131821943;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131821944;
    /**
     * This field jumps by 48 from appbar_scrolling_view_behavior (2131821944 to 2131821992). It is
     * the widest step in the class.
     */
    @StringRes
    public static final int auiconversation_map_thumb_url = 2131821992;
    @StringRes
    public static final int auiconversation_net_disconnected = 2131821993;
    /**
     * This field jumps by 17 from auiconversation_net_disconnected (2131821993 to 2131822010).
     */
    @StringRes
    public static final int auicore_group_administrator = 2131822010;
    @StringRes
    public static final int auicore_overdue_desc = 2131822011;
    /**
     * From this field at 2131822012 through fab_transformation_sheet_behavior at 2131822036, the
     * 25 fields step by 1.
     */
    @StringRes
    public static final int bottom_sheet_behavior = 2131822012;
    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2131822013;
    @StringRes
    public static final int character_counter_content_description = 2131822014;
    @StringRes
    public static final int character_counter_overflowed_content_description = 2131822015;
    @StringRes
    public static final int character_counter_pattern = 2131822016;
    @StringRes
    public static final int chip_text = 2131822017;
    @StringRes
    public static final int clear_text_end_icon_content_description = 2131822018;
    /**
     * The lowercase club_ run holds 12 fields, 2131822019 through 2131822030. These are distinct
     * from the uppercase Club_ fields near the top, because names differ by case alone.
     */
    @StringRes
    public static final int club_empty = 2131822019;
    @StringRes
    public static final int club_failed_message_cant_forward = 2131822020;
    @StringRes
    public static final int club_forward_message_desc = 2131822021;
    @StringRes
    public static final int club_go_update = 2131822022;
    @StringRes
    public static final int club_group_cant_forward_file = 2131822023;
    @StringRes
    public static final int club_message_read_count = 2131822024;
    @StringRes
    public static final int club_message_unread_count = 2131822025;
    @StringRes
    public static final int club_pub_group_title = 2131822026;
    @StringRes
    public static final int club_ref_message_revoked = 2131822027;
    @StringRes
    public static final int club_send_from = 2131822028;
    @StringRes
    public static final int club_send_msg = 2131822029;
    @StringRes
    public static final int club_sound_message_cant_forward = 2131822030;
    @StringRes
    public static final int dismiss = 2131822031;
    @StringRes
    public static final int downloadFail = 2131822032;
    @StringRes
    public static final int error_icon_content_description = 2131822033;
    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131822034;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131822035;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131822036;
    /**
     * This field steps by 2 from fab_transformation_sheet_behavior (2131822036 to 2131822038).
     */
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131822038;
    /**
     * This field steps by 8 (2131822038 to 2131822046). From here through
     * path_password_strike_through at 2131822137, the 91 fields step by 1.
     */
    @StringRes
    public static final int icon_content_description = 2131822046;
    @StringRes
    public static final int installNow = 2131822047;
    @StringRes
    public static final int item_view_role_description = 2131822048;
    /**
     * The m3_ run holds 25 fields, 2131822049 through 2131822073.
     */
    @StringRes
    public static final int m3_ref_typeface_brand_display_regular = 2131822049;
    @StringRes
    public static final int m3_ref_typeface_brand_medium = 2131822050;
    @StringRes
    public static final int m3_ref_typeface_brand_regular = 2131822051;
    @StringRes
    public static final int m3_ref_typeface_plain_medium = 2131822052;
    @StringRes
    public static final int m3_ref_typeface_plain_regular = 2131822053;
    @StringRes
    public static final int m3_sys_motion_easing_accelerated = 2131822054;
    @StringRes
    public static final int m3_sys_motion_easing_decelerated = 2131822055;
    @StringRes
    public static final int m3_sys_motion_easing_emphasized = 2131822056;
    @StringRes
    public static final int m3_sys_motion_easing_linear = 2131822057;
    @StringRes
    public static final int m3_sys_motion_easing_standard = 2131822058;
    @StringRes
    public static final int m3_sys_typescale_body_large_font = 2131822059;
    @StringRes
    public static final int m3_sys_typescale_body_medium_font = 2131822060;
    @StringRes
    public static final int m3_sys_typescale_body_small_font = 2131822061;
    @StringRes
    public static final int m3_sys_typescale_display_large_font = 2131822062;
    @StringRes
    public static final int m3_sys_typescale_display_medium_font = 2131822063;
    @StringRes
    public static final int m3_sys_typescale_display_small_font = 2131822064;
    @StringRes
    public static final int m3_sys_typescale_headline_large_font = 2131822065;
    @StringRes
    public static final int m3_sys_typescale_headline_medium_font = 2131822066;
    @StringRes
    public static final int m3_sys_typescale_headline_small_font = 2131822067;
    @StringRes
    public static final int m3_sys_typescale_label_large_font = 2131822068;
    @StringRes
    public static final int m3_sys_typescale_label_medium_font = 2131822069;
    @StringRes
    public static final int m3_sys_typescale_label_small_font = 2131822070;
    @StringRes
    public static final int m3_sys_typescale_title_large_font = 2131822071;
    @StringRes
    public static final int m3_sys_typescale_title_medium_font = 2131822072;
    @StringRes
    public static final int m3_sys_typescale_title_small_font = 2131822073;
    /**
     * The material_ run holds 20 fields, 2131822074 through 2131822093.
     */
    @StringRes
    public static final int material_clock_display_divider = 2131822074;
    @StringRes
    public static final int material_clock_toggle_content_description = 2131822075;
    @StringRes
    public static final int material_hour_selection = 2131822076;
    @StringRes
    public static final int material_hour_suffix = 2131822077;
    @StringRes
    public static final int material_minute_selection = 2131822078;
    @StringRes
    public static final int material_minute_suffix = 2131822079;
    @StringRes
    public static final int material_motion_easing_accelerated = 2131822080;
    @StringRes
    public static final int material_motion_easing_decelerated = 2131822081;
    @StringRes
    public static final int material_motion_easing_emphasized = 2131822082;
    @StringRes
    public static final int material_motion_easing_linear = 2131822083;
    @StringRes
    public static final int material_motion_easing_standard = 2131822084;
    @StringRes
    public static final int material_slider_range_end = 2131822085;
    @StringRes
    public static final int material_slider_range_start = 2131822086;
    @StringRes
    public static final int material_timepicker_am = 2131822087;
    @StringRes
    public static final int material_timepicker_clock_mode_description = 2131822088;
    @StringRes
    public static final int material_timepicker_hour = 2131822089;
    @StringRes
    public static final int material_timepicker_minute = 2131822090;
    @StringRes
    public static final int material_timepicker_pm = 2131822091;
    @StringRes
    public static final int material_timepicker_select_time = 2131822092;
    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2131822093;
    /**
     * The mtrl_ run holds 36 fields, 2131822094 through 2131822129. Within it, mtrl_picker_a11y_
     * names precede mtrl_picker_announce_ because the digit 1 sorts before n.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2131822094;
    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131822095;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2131822096;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822097;
    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131822098;
    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131822099;
    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2131822100;
    @StringRes
    public static final int mtrl_picker_cancel = 2131822101;
    @StringRes
    public static final int mtrl_picker_confirm = 2131822102;
    @StringRes
    public static final int mtrl_picker_date_header_selected = 2131822103;
    @StringRes
    public static final int mtrl_picker_date_header_title = 2131822104;
    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2131822105;
    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2131822106;
    @StringRes
    public static final int mtrl_picker_invalid_format = 2131822107;
    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2131822108;
    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2131822109;
    @StringRes
    public static final int mtrl_picker_invalid_range = 2131822110;
    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2131822111;
    @StringRes
    public static final int mtrl_picker_out_of_range = 2131822112;
    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2131822113;
    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2131822114;
    @StringRes
    public static final int mtrl_picker_range_header_selected = 2131822115;
    @StringRes
    public static final int mtrl_picker_range_header_title = 2131822116;
    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2131822117;
    @StringRes
    public static final int mtrl_picker_save = 2131822118;
    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131822119;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822120;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822121;
    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2131822122;
    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2131822123;
    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2131822124;
    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822125;
    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2131822126;
    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822127;
    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2131822128;
    @StringRes
    public static final int mtrl_timepicker_confirm = 2131822129;
    @StringRes
    public static final int nav_app_bar_navigate_up_description = 2131822130;
    @StringRes
    public static final int nav_app_bar_open_drawer_description = 2131822131;
    @StringRes
    public static final int open_file_tips = 2131822132;
    @StringRes
    public static final int password_toggle_content_description = 2131822133;
    @StringRes
    public static final int path_password_eye = 2131822134;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131822135;
    @StringRes
    public static final int path_password_eye_mask_visible = 2131822136;
    @StringRes
    public static final int path_password_strike_through = 2131822137;
    /**
     * This field steps by 3 from path_password_strike_through (2131822137 to 2131822140).
     */
    @StringRes
    public static final int reDownload = 2131822140;
    /**
     * This field steps by 5 (2131822140 to 2131822145).
     */
    @StringRes
    public static final int search_menu_title = 2131822145;
    /**
     * This field steps by 2 (2131822145 to 2131822147). The remaining ten fields, through
     * 2131822157, step by 1.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 2131822147;
    @StringRes
    public static final int system_default_channel = 2131822148;
    @StringRes
    public static final int update_version_service_running = 2131822149;
    @StringRes
    public static final int updating = 2131822150;
    @StringRes
    public static final int updatingBackstage = 2131822151;
    /**
     * The yd_tip_ run holds the last 6 fields, 2131822152 through 2131822157. 2131822157 is the
     * largest value here and lies 15661490 below Integer.MAX_VALUE (2147483647). No field is 0 or
     * negative, so none equals the resource ID 0 that Android treats as no resource.
     */
    @StringRes
    public static final int yd_tip_close = 2131822152;
    @StringRes
    public static final int yd_tip_init_timeout = 2131822153;
    @StringRes
    public static final int yd_tip_load_failed = 2131822154;
    @StringRes
    public static final int yd_tip_loading = 2131822155;
    @StringRes
    public static final int yd_tip_no_network = 2131822156;
    @StringRes
    public static final int yd_tip_validate_timeout = 2131822157;

    /**
     * A private, empty constructor keeps the class from being instantiated anywhere else. Since
     * the class is final as well, it has no instances and no subclasses, only static reads of its
     * constants.
     */
    private R$string() {
    }
}
