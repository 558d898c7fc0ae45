/*
 * Declares 1535 public int constants, one for each named string entry, that Android string lookups
 * such as Context.getString(int) and Resources.getString(int) take in place of text. No code here
 * reads or changes them. Each field is a compile-time constant, so a class elsewhere that names
 * one has the literal number built into its own bytecode and shares no runtime state with this
 * class. Values climb from 2131820544 at Account to 2131822157 at yd_tip_validate_timeout, in the
 * character-code order of the names, so uppercase-initial names come before lowercase ones.
 * Callers should reach each string through its field name and never compute one ID from another.
 */
package mi.ak.auialliance;

/**
 * Final, with a private constructor and only static members, so it is used purely as a namespace:
 * a caller reads R$string.Account without an instance, and no subclass can add or shadow entries.
 * Because '$' is an ordinary identifier character in Java, source code names this type as
 * R$string. Every field is a static final int set from a literal, which makes it a constant
 * expression. That has two effects. The value may appear as a case label in a switch, and a
 * changed value reaches other classes only when those classes are recompiled.
 */
public final class R$string {
    /**
     * Start of 17 names with no prefix, Account through Close, holding 2131820544 to 2131820560
     * (560 - 544 + 1 = 17). Close stops just before the Club_ block because 'o' sorts below 'u'.
     * These are IDs, not text. String concatenation such as "" + Account yields "2131820544", not
     * the string it names. The ID must go to a lookup such as Context.getString or
     * TextView.setText(int).
     */
    public static final int Account = 2131820544;
    public static final int AddFailed = 2131820545;
    public static final int AddSuccessfully = 2131820546;
    public static final int Agree = 2131820547;
    public static final int Akeyclub = 2131820548;
    public static final int AkeyclubNum = 2131820549;
    public static final int All = 2131820550;
    public static final int AllPick = 2131820551;
    public static final int ApplyToJoin = 2131820552;
    public static final int AuthorityTip = 2131820553;
    public static final int Back = 2131820554;
    public static final int Ban = 2131820555;
    public static final int Cancel = 2131820556;
    public static final int ChatRecord = 2131820557;
    public static final int ChooseOtherPic = 2131820558;
    public static final int Clear = 2131820559;
    public static final int Close = 2131820560;
    /**
     * Club_ block: 217 contiguous values from 2131820561 to 2131820777 (777 - 561 + 1 = 217).
     * Sub-blocks named by the second segment (AddGroup, Chat, CreateLeague, GroupManageDetail and
     * so on) follow one another with no gap. So the last AddGroup value, 2131820571, is followed
     * directly by the first Chat value, 2131820572. These are separate from the lowercase club_
     * fields near the end of the table, because Java names are case-sensitive.
     */
    public static final int Club_AddGroup_AddFriend_BtnTitle_General = 2131820561;
    public static final int Club_AddGroup_AddFriend_Resident_General = 2131820562;
    public static final int Club_AddGroup_Already_Resident_General = 2131820563;
    public static final int Club_AddGroup_Application_BtnTitle_General = 2131820564;
    public static final int Club_AddGroup_GroupNumber_Resident_General = 2131820565;
    public static final int Club_AddGroup_JoinImmediately_BtnTitle_General = 2131820566;
    public static final int Club_AddGroup_Join_BtnTitle_General = 2131820567;
    public static final int Club_AddGroup_Owner_Resident_General = 2131820568;
    public static final int Club_AddGroup_Placeholder_General = 2131820569;
    public static final int Club_AddGroup_Reason_Placeholder_General = 2131820570;
    public static final int Club_AddGroup_Wrong_Toast_General = 2131820571;
    /**
     * The Club_Chat sub-block holds three values, 2131820572 to 2131820574. It falls between
     * AddGroup and CreateLeague only because "Ch" sorts between "Ad" and "Cr".
     */
    public static final int Club_Chat_DesktopLogin_Hint_General = 2131820572;
    public static final int Club_Chat_LogOut_Popup_General = 2131820573;
    public static final int Club_Chat_Resident_General = 2131820574;
    /**
     * Club_CreateLeague holds 27 values, 2131820575 to 2131820601. Its last entry, introTooLong at
     * 2131820601, comes after Upload_Placeholder because lowercase 'i' sorts above every uppercase
     * letter. It is a different field from Club_InforSetting_IntroTooLong_Hint_General, and the
     * two names differ in more than case.
     */
    public static final int Club_CreateLeague_AvatarIllegal_Hint_General = 2131820575;
    /**
     * The platform suffix is part of the field name. Avatar_Resident_PC has no _General twin in
     * this block, so code that picks a variant by suffix must name a field that exists here or it
     * will not compile.
     */
    public static final int Club_CreateLeague_Avatar_Resident_PC = 2131820576;
    public static final int Club_CreateLeague_BackGround_Resident_General = 2131820577;
    public static final int Club_CreateLeague_Discovery_BtnTitle_PC = 2131820578;
    public static final int Club_CreateLeague_Edit_Title_General = 2131820579;
    public static final int Club_CreateLeague_IntroIllegal_Hint_General = 2131820580;
    public static final int Club_CreateLeague_Intro_Placeholder_General = 2131820581;
    public static final int Club_CreateLeague_Intro_Resident_General = 2131820582;
    public static final int Club_CreateLeague_LeagueBackground_Hint_General = 2131820583;
    public static final int Club_CreateLeague_LeagueEdit_Hint_General = 2131820584;
    /**
     * LeagueQA1 (2131820585) and LeagueQA2 (2131820586) sort before LeagueQA_BtnTitle and
     * LeagueQA_Title because digits sit below '_' in character order. The two numbered items
     * therefore get the lower IDs.
     */
    public static final int Club_CreateLeague_LeagueQA1_Resident_General = 2131820585;
    public static final int Club_CreateLeague_LeagueQA2_Resident_General = 2131820586;
    public static final int Club_CreateLeague_LeagueQA_BtnTitle_General = 2131820587;
    public static final int Club_CreateLeague_LeagueQA_Title_General = 2131820588;
    /**
     * Four separate name-validation messages occupy 2131820589 to 2131820592: NameIllegal,
     * NameOnlySpace, NameTooLong and NameTooShort. A name check that can fail in several ways must
     * map each failure to its own field rather than reuse one.
     */
    public static final int Club_CreateLeague_NameIllegal_Hint_General = 2131820589;
    public static final int Club_CreateLeague_NameOnlySpace_Hint_General = 2131820590;
    public static final int Club_CreateLeague_NameTooLong_Hint_General = 2131820591;
    public static final int Club_CreateLeague_NameTooShort_Hint_General = 2131820592;
    public static final int Club_CreateLeague_Name_Placeholder_General = 2131820593;
    public static final int Club_CreateLeague_Name_Resident_General = 2131820594;
    public static final int Club_CreateLeague_Next_BtnTitle_General = 2131820595;
    public static final int Club_CreateLeague_PhotoIllegal_Hint_General = 2131820596;
    public static final int Club_CreateLeague_Preview_Resident_PC = 2131820597;
    public static final int Club_CreateLeague_Subtitle_General = 2131820598;
    public static final int Club_CreateLeague_Title_General = 2131820599;
    public static final int Club_CreateLeague_Upload_Placeholder_General = 2131820600;
    public static final int Club_CreateLeague_introTooLong_Hint_General = 2131820601;
    /**
     * Club_GroupManageDetail holds 20 values, 2131820602 to 2131820621. Pairs such as Enable_State
     * (2131820604) and Unable_State (2131820620) are far apart because their names sort far apart,
     * not because of any link between them.
     */
    public static final int Club_GroupManageDetail_ChangeOwner_BtnTitle_General = 2131820602;
    public static final int Club_GroupManageDetail_Chat_Navigation_General = 2131820603;
    public static final int Club_GroupManageDetail_Enable_State_General = 2131820604;
    public static final int Club_GroupManageDetail_Enter_BtnTitle_General = 2131820605;
    public static final int Club_GroupManageDetail_Friend_Title_General = 2131820606;
    public static final int Club_GroupManageDetail_Join_Title_General = 2131820607;
    public static final int Club_GroupManageDetail_Limit_Resident_General = 2131820608;
    public static final int Club_GroupManageDetail_Management_Title_General = 2131820609;
    public static final int Club_GroupManageDetail_Manager_Lable_General = 2131820610;
    public static final int Club_GroupManageDetail_Myself_Title_General = 2131820611;
    public static final int Club_GroupManageDetail_Number_Resident_General = 2131820612;
    public static final int Club_GroupManageDetail_Others_Title_General = 2131820613;
    public static final int Club_GroupManageDetail_Owner_Lable_General = 2131820614;
    public static final int Club_GroupManageDetail_Owner_Navigation_General = 2131820615;
    public static final int Club_GroupManageDetail_Public_Title_General = 2131820616;
    public static final int Club_GroupManageDetail_QR_Resident_General = 2131820617;
    public static final int Club_GroupManageDetail_RefreshSuccess_Toast_General = 2131820618;
    public static final int Club_GroupManageDetail_Space_Resident_General = 2131820619;
    public static final int Club_GroupManageDetail_Unable_State_General = 2131820620;
    public static final int Club_GroupManageDetail_Undistributed_Title_General = 2131820621;
    /**
     * Club_GroupSetting holds 22 values, 2131820622 to 2131820643. Complete0_BtnTitle (2131820622)
     * comes before Complete_BtnTitle (2131820623) because '0' is below '_'. The two are distinct
     * strings, and a caller must choose one explicitly.
     */
    public static final int Club_GroupSetting_Complete0_BtnTitle_General = 2131820622;
    public static final int Club_GroupSetting_Complete_BtnTitle_General = 2131820623;
    public static final int Club_GroupSetting_GroupCard_Title_General = 2131820624;
    public static final int Club_GroupSetting_Hot_Resident_General = 2131820625;
    public static final int Club_GroupSetting_Indate_Resident_General = 2131820626;
    public static final int Club_GroupSetting_Later_BtnTitle_General = 2131820627;
    public static final int Club_GroupSetting_Mall_BtnTitle_General = 2131820628;
    public static final int Club_GroupSetting_MemberNumber_Resident_General = 2131820629;
    public static final int Club_GroupSetting_Member_Resident_General = 2131820630;
    /**
     * MonthGroup (2131820631) and YearGroup (2131820642) are separate entries 11 apart. A caller
     * choosing between them by period must branch on the period and name each field.
     */
    public static final int Club_GroupSetting_MonthGroup_Resident_General = 2131820631;
    public static final int Club_GroupSetting_PurchaseGroup_BtnTitle_General = 2131820632;
    public static final int Club_GroupSetting_Purchase_BtnTitle_General = 2131820633;
    public static final int Club_GroupSetting_SpaceSize_Resident_General = 2131820634;
    public static final int Club_GroupSetting_Storage_Resident_General = 2131820635;
    public static final int Club_GroupSetting_Subtitle_General = 2131820636;
    public static final int Club_GroupSetting_TipCard_Subtitle_General = 2131820637;
    public static final int Club_GroupSetting_TipCard_Title_General = 2131820638;
    public static final int Club_GroupSetting_TitleTip_Resident_General = 2131820639;
    public static final int Club_GroupSetting_Title_General = 2131820640;
    public static final int Club_GroupSetting_User_Resident_General = 2131820641;
    public static final int Club_GroupSetting_YearGroup_Resident_General = 2131820642;
    public static final int Club_GroupSetting_YearOfIndate_Resident_General = 2131820643;
    /**
     * Club_Guide holds 24 values, 2131820644 to 2131820667. The three entries with a lowercase
     * third segment (createLeagueDes, inputCode, wannaCreateLeague) come last, at 2131820665 to
     * 2131820667, after all the Welcome_* entries.
     */
    public static final int Club_Guide_AddFriends_BtnTitle_General = 2131820644;
    public static final int Club_Guide_BecomeLeader_Subtitle_General = 2131820645;
    public static final int Club_Guide_Begin_Navigation_General = 2131820646;
    public static final int Club_Guide_CreateLeague_Link_General = 2131820647;
    public static final int Club_Guide_Create_BtnTitle_General = 2131820648;
    public static final int Club_Guide_Hi_Title_General = 2131820649;
    public static final int Club_Guide_HoverTip_PC = 2131820650;
    public static final int Club_Guide_InputTips_Resident_General = 2131820651;
    public static final int Club_Guide_InviteCodeTips_Resident_General = 2131820652;
    public static final int Club_Guide_InviteCode_BtnTitle_Mobile = 2131820653;
    public static final int Club_Guide_JoinGroup_Subtitle_General = 2131820654;
    public static final int Club_Guide_JoinLeague_Resident_General = 2131820655;
    public static final int Club_Guide_QR_BtnTitle_Mobile = 2131820656;
    public static final int Club_Guide_RecordNumber_Resident_General = 2131820657;
    public static final int Club_Guide_Search_BtnTitle_General = 2131820658;
    public static final int Club_Guide_Subtitle_General = 2131820659;
    public static final int Club_Guide_Welcome_BtnTitle_General = 2131820660;
    public static final int Club_Guide_Welcome_Resident_Mobile = 2131820661;
    /**
     * Welcome_Title has three separate fields: _General at 2131820662, _Mobile at 2131820663 and
     * _PC at 2131820664. Nothing here selects one, so the calling code decides which variant it
     * shows.
     */
    public static final int Club_Guide_Welcome_Title_General = 2131820662;
    public static final int Club_Guide_Welcome_Title_Mobile = 2131820663;
    public static final int Club_Guide_Welcome_Title_PC = 2131820664;
    public static final int Club_Guide_createLeagueDes_Subtitle_General = 2131820665;
    public static final int Club_Guide_inputCode_Resident_General = 2131820666;
    public static final int Club_Guide_wannaCreateLeague_Link_General = 2131820667;
    /**
     * Club_InforSetting holds 13 values, 2131820668 to 2131820680. Its hints parallel some in
     * Club_CreateLeague but have their own IDs. NameIllegal is 2131820675 here and 2131820589
     * there. Code shared between the create and edit screens must take the field from the block
     * that matches the screen.
     */
    public static final int Club_InforSetting_AvatarIllegal_Hint_General = 2131820668;
    public static final int Club_InforSetting_Avatar_Resident_PC = 2131820669;
    public static final int Club_InforSetting_BtnTitle_General = 2131820670;
    public static final int Club_InforSetting_IntroIllegal_Hint_General = 2131820671;
    public static final int Club_InforSetting_IntroTooLong_Hint_General = 2131820672;
    public static final int Club_InforSetting_Intro_Placeholder_General = 2131820673;
    public static final int Club_InforSetting_Intro_Resident_General = 2131820674;
    public static final int Club_InforSetting_NameIllegal_Hint_General = 2131820675;
    public static final int Club_InforSetting_NameOnlySpace_Hint_General = 2131820676;
    public static final int Club_InforSetting_Name_Placeholder_General = 2131820677;
    public static final int Club_InforSetting_Name_Resident_General = 2131820678;
    public static final int Club_InforSetting_Subtitle_General = 2131820679;
    public static final int Club_InforSetting_Title_General = 2131820680;
    /**
     * Club_InviteCodeSetting holds 17 values, 2131820681 to 2131820697. CodeInvalid_BtnTitle
     * (2131820681) and CodeValid_BtnTitle (2131820682) are adjacent, so a state toggle must name
     * both fields. It must not add 1 to one of them.
     */
    public static final int Club_InviteCodeSetting_CodeInvalid_BtnTitle_General = 2131820681;
    public static final int Club_InviteCodeSetting_CodeValid_BtnTitle_General = 2131820682;
    public static final int Club_InviteCodeSetting_Complete_BtnTitle_General = 2131820683;
    public static final int Club_InviteCodeSetting_CopyLink_BtnTitle_General = 2131820684;
    /**
     * Custom_State (2131820685) and Permanent_State (2131820691) are separate entries. A
     * validity-period selector needs its own mapping from each option to one of these fields.
     */
    public static final int Club_InviteCodeSetting_Custom_State_General = 2131820685;
    public static final int Club_InviteCodeSetting_Indate_Resident_General = 2131820686;
    public static final int Club_InviteCodeSetting_InviteCodeHint_Resident_General = 2131820687;
    public static final int Club_InviteCodeSetting_LinkCard_Subtitle_General = 2131820688;
    public static final int Club_InviteCodeSetting_LinkCard_Title_General = 2131820689;
    public static final int Club_InviteCodeSetting_Link_Resident_General = 2131820690;
    public static final int Club_InviteCodeSetting_Permanent_State_General = 2131820691;
    public static final int Club_InviteCodeSetting_QRCard_Resident_General = 2131820692;
    public static final int Club_InviteCodeSetting_QRCard_Subtitle_General = 2131820693;
    public static final int Club_InviteCodeSetting_QRIndate_Resident_General = 2131820694;
    public static final int Club_InviteCodeSetting_SaveQR_BtnTitle_General = 2131820695;
    public static final int Club_InviteCodeSetting_Subtitle_General = 2131820696;
    public static final int Club_InviteCodeSetting_Title_General = 2131820697;
    /**
     * Club_LeagueList holds 31 values, 2131820698 to 2131820728, from AddFriend_Resident to
     * Wait_Lable. Entries tagged _Drawer, _Resident, _State and so on are interleaved by name, not
     * grouped by tag.
     */
    public static final int Club_LeagueList_AddFriend_Resident_General = 2131820698;
    public static final int Club_LeagueList_Add_Drawer_General = 2131820699;
    public static final int Club_LeagueList_Again_Lable_General = 2131820700;
    public static final int Club_LeagueList_Card_BtnTitle_General = 2131820701;
    public static final int Club_LeagueList_Card_Resident_General = 2131820702;
    public static final int Club_LeagueList_Card_Title_General = 2131820703;
    public static final int Club_LeagueList_Create_Drawer_General = 2131820704;
    public static final int Club_LeagueList_Create_Resident_General = 2131820705;
    public static final int Club_LeagueList_Create_State_General = 2131820706;
    public static final int Club_LeagueList_Creatgroup_Drawer_General = 2131820707;
    /**
     * DeleteConfirm_Popup (2131820708) and DeleteLeague_BtnTitle (2131820709) are adjacent but
     * separate. A delete flow that shows both a button and a confirmation needs both fields.
     */
    public static final int Club_LeagueList_DeleteConfirm_Popup_General = 2131820708;
    public static final int Club_LeagueList_DeleteLeague_BtnTitle_General = 2131820709;
    public static final int Club_LeagueList_GoToPay_BtnTitle_General = 2131820710;
    public static final int Club_LeagueList_InviteCode_Drawer_General = 2131820711;
    public static final int Club_LeagueList_Invite_Drawer_General = 2131820712;
    public static final int Club_LeagueList_JoinGroup_Resident_General = 2131820713;
    public static final int Club_LeagueList_Join_Resident_General = 2131820714;
    public static final int Club_LeagueList_Leave_List_General = 2131820715;
    public static final int Club_LeagueList_Manage_Drawer_General = 2131820716;
    public static final int Club_LeagueList_Managed_Resident_General = 2131820717;
    public static final int Club_LeagueList_NewMessage_State_General = 2131820718;
    public static final int Club_LeagueList_NoConfig_Link_General = 2131820719;
    public static final int Club_LeagueList_NoConfig_State_General = 2131820720;
    public static final int Club_LeagueList_Others_Resident_General = 2131820721;
    public static final int Club_LeagueList_PromptToPay_State_General = 2131820722;
    public static final int Club_LeagueList_Refuse_Resident_General = 2131820723;
    public static final int Club_LeagueList_Search_Drawer_General = 2131820724;
    public static final int Club_LeagueList_Search_Resident_General = 2131820725;
    public static final int Club_LeagueList_Title_General = 2131820726;
    public static final int Club_LeagueList_UnderReview_Resident_General = 2131820727;
    public static final int Club_LeagueList_Wait_Lable_General = 2131820728;
    /**
     * Club_LeagueSetting holds seven values, 2131820729 to 2131820735. PrivateTip (2131820730)
     * sorts before Private_ (2131820731) because 'T' is below '_', and the same happens with
     * PublicTip (2131820732) and Public_ (2131820733). In each pair the tip therefore has the
     * lower ID.
     */
    public static final int Club_LeagueSetting_BtnTitle_General = 2131820729;
    public static final int Club_LeagueSetting_PrivateTip_Resident_General = 2131820730;
    public static final int Club_LeagueSetting_Private_Resident_General = 2131820731;
    public static final int Club_LeagueSetting_PublicTip_Resident_General = 2131820732;
    public static final int Club_LeagueSetting_Public_Resident_General = 2131820733;
    public static final int Club_LeagueSetting_Subtitle_General = 2131820734;
    public static final int Club_LeagueSetting_Title_General = 2131820735;
    /**
     * Club_OwnerIdentity holds four values, 2131820736 to 2131820739.
     */
    public static final int Club_OwnerIdentity_BtnTitle_General = 2131820736;
    public static final int Club_OwnerIdentity_Hint_General = 2131820737;
    public static final int Club_OwnerIdentity_Popup_Title_General = 2131820738;
    public static final int Club_OwnerIdentity_Resident_General = 2131820739;
    /**
     * Club_OwnerSetting holds 18 values, 2131820740 to 2131820757. IAmBest_BtnTitle (2131820744)
     * and IAmTheBest_BtnTitle (2131820745) are distinct entries with near-identical names, so an
     * edit to one leaves the other as it is.
     */
    public static final int Club_OwnerSetting_CardTip_Resident_General = 2131820740;
    public static final int Club_OwnerSetting_CopyLink_BtnTitle_General = 2131820741;
    public static final int Club_OwnerSetting_CopyQR_BtnTitle_General = 2131820742;
    public static final int Club_OwnerSetting_HeIsGood_BtnTitle_General = 2131820743;
    public static final int Club_OwnerSetting_IAmBest_BtnTitle_General = 2131820744;
    public static final int Club_OwnerSetting_IAmTheBest_BtnTitle_General = 2131820745;
    public static final int Club_OwnerSetting_Indate_Resident_General = 2131820746;
    public static final int Club_OwnerSetting_InviteCode_Lable_General = 2131820747;
    public static final int Club_OwnerSetting_InviteCode_Resident_General = 2131820748;
    public static final int Club_OwnerSetting_InviteTip_Resident_General = 2131820749;
    public static final int Club_OwnerSetting_Lable_General = 2131820750;
    public static final int Club_OwnerSetting_LeagueNumber_Resident_General = 2131820751;
    public static final int Club_OwnerSetting_Link_Navigation_General = 2131820752;
    public static final int Club_OwnerSetting_Number_Resident_General = 2131820753;
    public static final int Club_OwnerSetting_Owner_Resident_General = 2131820754;
    public static final int Club_OwnerSetting_QR_Navigation_General = 2131820755;
    public static final int Club_OwnerSetting_Storage_Resident_General = 2131820756;
    public static final int Club_OwnerSetting_Title_General = 2131820757;
    /**
     * Club_TemplateSetting holds nine values, 2131820758 to 2131820766. Each hint comes before its
     * label because 'H' sorts below '_': FreelyHint is 2131820759 and Freely is 2131820760,
     * OfficeHint 2131820762 and Office 2131820763, OperationHint 2131820764 and Operation
     * 2131820765.
     */
    public static final int Club_TemplateSetting_BtnTitle_General = 2131820758;
    public static final int Club_TemplateSetting_FreelyHint_Resident_General = 2131820759;
    public static final int Club_TemplateSetting_Freely_Resident_General = 2131820760;
    public static final int Club_TemplateSetting_Hint_General = 2131820761;
    public static final int Club_TemplateSetting_OfficeHint_Resident_General = 2131820762;
    public static final int Club_TemplateSetting_Office_Resident_General = 2131820763;
    public static final int Club_TemplateSetting_OperationHint_Resident_General = 2131820764;
    public static final int Club_TemplateSetting_Operation_Resident_General = 2131820765;
    public static final int Club_TemplateSetting_Title_General = 2131820766;
    /**
     * Club_TypeSetting holds 11 values, 2131820767 to 2131820777. Its last field holds the highest
     * value of the Club_ block.
     */
    public static final int Club_TypeSetting_Approval_BtnTitle_General = 2131820767;
    public static final int Club_TypeSetting_Begin_BtnTitle_General = 2131820768;
    public static final int Club_TypeSetting_Drawer_Mobile = 2131820769;
    public static final int Club_TypeSetting_ExclusiveCard_Subtitle_General = 2131820770;
    public static final int Club_TypeSetting_ExclusiveCard_Title_General = 2131820771;
    public static final int Club_TypeSetting_Hint_General = 2131820772;
    public static final int Club_TypeSetting_InviteCode_BtnTitle_General = 2131820773;
    public static final int Club_TypeSetting_NoApproval_BtnTitle_General = 2131820774;
    public static final int Club_TypeSetting_PublicCard_Subtitle_General = 2131820775;
    public static final int Club_TypeSetting_PublicCard_Title_General = 2131820776;
    public static final int Club_TypeSetting_Title_General = 2131820777;
    /**
     * Second block of unprefixed names, Complete through Group: 27 values from 2131820778 to
     * 2131820804. Entries that look related, such as Delete, DeleteClub and DeleteSuccess, sit
     * next to each other only because their names share a start.
     */
    public static final int Complete = 2131820778;
    public static final int Confirm = 2131820779;
    public static final int ConnectFail = 2131820780;
    public static final int Connecting = 2131820781;
    public static final int Copy = 2131820782;
    public static final int CopySuccessTips = 2131820783;
    public static final int Create = 2131820784;
    /**
     * The time-unit names Day (2131820785), Hour (2131821268), Minute (2131821570), Month
     * (2131821573), Second (2131821666) and Year (2131821899) rise in alphabetical order, not by
     * unit length. Code that formats a duration must map each unit to its field explicitly.
     */
    public static final int Day = 2131820785;
    public static final int Default = 2131820786;
    public static final int Delete = 2131820787;
    public static final int DeleteClub = 2131820788;
    public static final int DeleteClubTitle = 2131820789;
    /**
     * DeleteFriendThreadTitle (2131820790) and DeleteGroupThreadTitle (2131820791) are adjacent,
     * separate titles. A caller picks one by conversation type, by naming the field.
     */
    public static final int DeleteFriendThreadTitle = 2131820790;
    public static final int DeleteGroupThreadTitle = 2131820791;
    public static final int DeleteSuccess = 2131820792;
    public static final int DeleteThread = 2131820793;
    /**
     * Deletefriend (2131820794) comes after DeleteThread (2131820793) because lowercase 'f' sorts
     * above uppercase 'T'. It is a different field from any Delete-prefixed name with a capital F.
     */
    public static final int Deletefriend = 2131820794;
    public static final int DeletefriendSummer = 2131820795;
    public static final int DontDisplay = 2131820796;
    public static final int Doppelpunkt = 2131820797;
    public static final int Download = 2131820798;
    public static final int Edit = 2131820799;
    public static final int Exit = 2131820800;
    /**
     * Weekday IDs follow the alphabet, not the calendar. Friday is 2131820801, Monday 2131821572,
     * Saturday 2131821659, Sunday 2131821674, Thursday 2131821678, Tuesday 2131821680 and
     * Wednesday 2131821896. A day-of-week table must list the seven fields in calendar order
     * rather than sort or offset them.
     */
    public static final int Friday = 2131820801;
    public static final int Friend = 2131820802;
    public static final int GotIt = 2131820803;
    public static final int Group = 2131820804;
    /**
     * GroupManagement_ block: 458 contiguous values from 2131820805 to 2131821262 (1262 - 805 + 1
     * = 458). It is the largest prefix block in the table. Sub-blocks from AboutGroup to QRCodePic
     * follow in name order with no gap between them.
     */
    public static final int GroupManagement_AboutGroup_BlockChoice_Title_General = 2131820805;
    public static final int GroupManagement_AboutGroup_Block_List_General = 2131820806;
    public static final int GroupManagement_AboutGroup_ConfirmContent_Resident_General = 2131820807;
    public static final int GroupManagement_AboutGroup_ConfirmTitle_Resident_General = 2131820808;
    public static final int GroupManagement_AboutGroup_Confirm_BtnTitle_General = 2131820809;
    public static final int GroupManagement_AboutGroup_FriendRelationship_Placeholder_General = 2131820810;
    public static final int GroupManagement_AboutGroup_FriendRelationship_Toast_General = 2131820811;
    public static final int GroupManagement_AboutGroup_GroupMessage_Placeholder_General = 2131820812;
    public static final int GroupManagement_AboutGroup_GroupMessage_Toast_General = 2131820813;
    /**
     * Hint1 to Hint4 hold 2131820814 to 2131820817, and HintTitle follows at 2131820818 because
     * 'T' sorts above the digits. A loop over the numbered hints has to use the four fields, not a
     * range, if it is to stay correct when names change.
     */
    public static final int GroupManagement_AboutGroup_Hint1_Resident_General = 2131820814;
    public static final int GroupManagement_AboutGroup_Hint2_Resident_General = 2131820815;
    public static final int GroupManagement_AboutGroup_Hint3_Resident_General = 2131820816;
    public static final int GroupManagement_AboutGroup_Hint4_Resident_General = 2131820817;
    public static final int GroupManagement_AboutGroup_HintTitle_Resident_General = 2131820818;
    public static final int GroupManagement_AboutGroup_Indate_Resident_General = 2131820819;
    public static final int GroupManagement_AboutGroup_MemberNumber_Resident_General = 2131820820;
    public static final int GroupManagement_AboutGroup_Storage_Resident_General = 2131820821;
    public static final int GroupManagement_AboutGroup_Until_Resident_General = 2131820822;
    /**
     * GroupManagement_Chat holds 73 values, 2131820823 to 2131820895 (895 - 823 + 1 = 73). Entries
     * whose third segment starts in lowercase (reeditdefault, reeditother, screenshotPermission*)
     * sit at the end, 2131820891 to 2131820895.
     */
    public static final int GroupManagement_Chat_AllRead_Hint_General = 2131820823;
    public static final int GroupManagement_Chat_AllSilent_Message_General = 2131820824;
    public static final int GroupManagement_Chat_ChooseAtPerson_Title_General = 2131820825;
    public static final int GroupManagement_Chat_CreateGroup_Placeholder_General = 2131820826;
    public static final int GroupManagement_Chat_CreateGroup_Resident_General = 2131820827;
    public static final int GroupManagement_Chat_Decrypting_State_General = 2131820828;
    /**
     * DismissSum_Resident (2131820829) and Dismiss__General (2131820830) are separate fields, and
     * the second name has a double underscore. Each must be referenced exactly as written, with
     * nothing trimmed.
     */
    public static final int GroupManagement_Chat_DismissSum_Resident_General = 2131820829;
    public static final int GroupManagement_Chat_Dismiss__General = 2131820830;
    public static final int GroupManagement_Chat_Downloading_State_General = 2131820831;
    public static final int GroupManagement_Chat_Edit_BtnTitle_General = 2131820832;
    public static final int GroupManagement_Chat_Edited_Resident_General = 2131820833;
    public static final int GroupManagement_Chat_EditingMsg_Lable_General = 2131820834;
    public static final int GroupManagement_Chat_EncryptChat_State_General = 2131820835;
    public static final int GroupManagement_Chat_EncryptProtect_State_General = 2131820836;
    public static final int GroupManagement_Chat_EncryptSuccess_Resident_General = 2131820837;
    public static final int GroupManagement_Chat_EncryptTips_Resident_General = 2131820838;
    public static final int GroupManagement_Chat_Encrypting_State_General = 2131820839;
    public static final int GroupManagement_Chat_FileSendInvalid_Message_General = 2131820840;
    public static final int GroupManagement_Chat_FileSendValid_Message_General = 2131820841;
    /**
     * There are five separate forward-warning popups, 2131820842 to 2131820846: ForwardFile,
     * ForwardVoiceAndFile, ForwardVoice, ForwardWithFile and ForwardWithVoiceAndFile. Code that
     * forwards a mix of message types must choose the one that matches the mix.
     */
    public static final int GroupManagement_Chat_ForwardFile_Popup_General = 2131820842;
    public static final int GroupManagement_Chat_ForwardVoiceAndFile_Popup_General = 2131820843;
    public static final int GroupManagement_Chat_ForwardVoice_Popup_General = 2131820844;
    public static final int GroupManagement_Chat_ForwardWithFile_Popup_General = 2131820845;
    public static final int GroupManagement_Chat_ForwardWithVoiceAndFile_Popup_General = 2131820846;
    public static final int GroupManagement_Chat_Frequency_Message_General = 2131820847;
    public static final int GroupManagement_Chat_GroupAvatar_Message_General = 2131820848;
    public static final int GroupManagement_Chat_GroupName_Message_General = 2131820849;
    public static final int GroupManagement_Chat_GroupOwnerTransferTips_Message_General = 2131820850;
    public static final int GroupManagement_Chat_HaveNotRead_Hint_General = 2131820851;
    public static final int GroupManagement_Chat_IOSScreenShot_Message_General = 2131820852;
    public static final int GroupManagement_Chat_InvitationCodeInvalid_Message_General = 2131820853;
    public static final int GroupManagement_Chat_LeadToEncrypt_Resident_General = 2131820854;
    public static final int GroupManagement_Chat_LimitInput_Placeholder_General = 2131820855;
    public static final int GroupManagement_Chat_ManageIdentity_BtnTitle_General = 2131820856;
    public static final int GroupManagement_Chat_ManageRecall_Message_General = 2131820857;
    public static final int GroupManagement_Chat_MemberSilent_Message_General = 2131820858;
    public static final int GroupManagement_Chat_MessageLimit_Hint_General = 2131820859;
    public static final int GroupManagement_Chat_MsgForwardLimit_Toast_General = 2131820860;
    public static final int GroupManagement_Chat_MsgForwardSucc_Toast_General = 2131820861;
    public static final int GroupManagement_Chat_MsgForwardTypeBlock_Popup_General = 2131820862;
    public static final int GroupManagement_Chat_MsgForwardTypeFilter_Popup_General = 2131820863;
    public static final int GroupManagement_Chat_MsgWithdrewWhenEdit_Toast_General = 2131820864;
    public static final int GroupManagement_Chat_MsgWithdrewWhenReply_Toast_General = 2131820865;
    /**
     * MyRevocation_Message (2131820866) and OthersRevocation_Message (2131820873) are separate.
     * Together with ManageRecall_Message (2131820857), a recall notice has three possible fields
     * depending on who recalled the message.
     */
    public static final int GroupManagement_Chat_MyRevocation_Message_General = 2131820866;
    public static final int GroupManagement_Chat_NoOneRead_Hint_General = 2131820867;
    public static final int GroupManagement_Chat_NotFound_Resident_General = 2131820868;
    public static final int GroupManagement_Chat_OldGroupOwnerTips_Message_General = 2131820869;
    public static final int GroupManagement_Chat_OnlyReadMode_State_General = 2131820870;
    public static final int GroupManagement_Chat_OnlyReadTip_Hint_General = 2131820871;
    public static final int GroupManagement_Chat_OnlyRead_State_General = 2131820872;
    public static final int GroupManagement_Chat_OthersRevocation_Message_General = 2131820873;
    public static final int GroupManagement_Chat_PartiallyRead_Hint_General = 2131820874;
    public static final int GroupManagement_Chat_PunishPopup_Popup_General = 2131820875;
    public static final int GroupManagement_Chat_PunishPopup_Title_General = 2131820876;
    public static final int GroupManagement_Chat_Quit_Message_General = 2131820877;
    public static final int GroupManagement_Chat_ReEdit_BtnTitle_General = 2131820878;
    public static final int GroupManagement_Chat_ReadAlready_Hint_General = 2131820879;
    public static final int GroupManagement_Chat_Remark_Resident_General = 2131820880;
    public static final int GroupManagement_Chat_Remark_Title_General = 2131820881;
    public static final int GroupManagement_Chat_Resend_BtnTitle_General = 2131820882;
    public static final int GroupManagement_Chat_SearchLocation_Resident_General = 2131820883;
    public static final int GroupManagement_Chat_SendFail_Hint_General = 2131820884;
    public static final int GroupManagement_Chat_SendFileLimit_Hint_General = 2131820885;
    public static final int GroupManagement_Chat_SwitchIdentity_Popup_General = 2131820886;
    public static final int GroupManagement_Chat_SwitchIdentity_Resident_General = 2131820887;
    public static final int GroupManagement_Chat_SwitchIdentity_Title_General = 2131820888;
    /**
     * The Welcome and WordLimit entries (2131820889, 2131820890) close the uppercase part of the
     * Chat sub-block. The lowercase reedit* entries that follow are separate strings, not variants
     * of ReEdit_BtnTitle (2131820878).
     */
    public static final int GroupManagement_Chat_Welcome_Message_General = 2131820889;
    public static final int GroupManagement_Chat_WordLimit_Hint_General = 2131820890;
    public static final int GroupManagement_Chat_reeditdefault_Message_General = 2131820891;
    public static final int GroupManagement_Chat_reeditother_Message_General = 2131820892;
    public static final int GroupManagement_Chat_screenshotPermissionAlert_Popup_General = 2131820893;
    public static final int GroupManagement_Chat_screenshotPermissionBtn_BtnTitle_General = 2131820894;
    public static final int GroupManagement_Chat_screenshotPermissionText_Popup_General = 2131820895;
    /**
     * GroupManagement_EnterControl holds 28 values, 2131820896 to 2131820923. The AccessApproval
     * pair (_Resident 2131820896, _Switch 2131820897) shows a pattern common in this table: one
     * setting has separate IDs for its row label and its switch.
     */
    public static final int GroupManagement_EnterControl_AccessApproval_Resident_General = 2131820896;
    public static final int GroupManagement_EnterControl_AccessApproval_Switch_General = 2131820897;
    /**
     * The Access reminder states AccessNoRemind, AccessRemindAll and AccessRemindManager hold
     * 2131820898 to 2131820900. The Leave trio holds 2131820906 to 2131820908, exactly 8 higher
     * (906 - 898), but only because of the names that sort between them. Each state should be
     * mapped to its own field.
     */
    public static final int GroupManagement_EnterControl_AccessNoRemind_State_General = 2131820898;
    public static final int GroupManagement_EnterControl_AccessRemindAll_State_General = 2131820899;
    public static final int GroupManagement_EnterControl_AccessRemindManager_State_General = 2131820900;
    public static final int GroupManagement_EnterControl_AccessRemind_Resident_General = 2131820901;
    public static final int GroupManagement_EnterControl_Auto_Resident_General = 2131820902;
    public static final int GroupManagement_EnterControl_IdentityModify_Resident_General = 2131820903;
    public static final int GroupManagement_EnterControl_IdentityModify_Switch_General = 2131820904;
    public static final int GroupManagement_EnterControl_Invitation_Resident_General = 2131820905;
    public static final int GroupManagement_EnterControl_LeaveNoRemind_State_General = 2131820906;
    public static final int GroupManagement_EnterControl_LeaveRemindAll_State_General = 2131820907;
    public static final int GroupManagement_EnterControl_LeaveRemindManager_State_General = 2131820908;
    public static final int GroupManagement_EnterControl_LeaveRemind_Resident_General = 2131820909;
    public static final int GroupManagement_EnterControl_Leave_Resident_General = 2131820910;
    public static final int GroupManagement_EnterControl_New_Resident_General = 2131820911;
    public static final int GroupManagement_EnterControl_NumberCard_Title_General = 2131820912;
    public static final int GroupManagement_EnterControl_Number_Resident_General = 2131820913;
    public static final int GroupManagement_EnterControl_PassivityMessage_Resident_General = 2131820914;
    public static final int GroupManagement_EnterControl_Passivity_Resident_General = 2131820915;
    public static final int GroupManagement_EnterControl_QRCode_Resident_General = 2131820916;
    public static final int GroupManagement_EnterControl_QuitRecord_Navigation_General = 2131820917;
    public static final int GroupManagement_EnterControl_RecordHint_Resident_General = 2131820918;
    public static final int GroupManagement_EnterControl_RecordPopup_Title_General = 2131820919;
    public static final int GroupManagement_EnterControl_Record_Title_General = 2131820920;
    public static final int GroupManagement_EnterControl_VisitNumber_Resident_General = 2131820921;
    public static final int GroupManagement_EnterControl_VisitRecord_Navigation_General = 2131820922;
    public static final int GroupManagement_EnterControl_Visit_Resident_General = 2131820923;
    /**
     * GroupManagement_GroupChattingHomePage holds 20 values, 2131820924 to 2131820943. The
     * message-type labels (File, Location, Pic, Video, Voice) are scattered through it by name, so
     * a preview that switches on message type needs one case for each field.
     */
    public static final int GroupManagement_GroupChattingHomePage_AllPeople_Resident_General = 2131820924;
    public static final int GroupManagement_GroupChattingHomePage_CloseMessageInform_Drawer_General = 2131820925;
    public static final int GroupManagement_GroupChattingHomePage_CloseMessageInform_Hint_General = 2131820926;
    public static final int GroupManagement_GroupChattingHomePage_DeleteConfirm_BtnTitle_General = 2131820927;
    /**
     * FileWithParam_Lable (2131820928) comes before File_Lable (2131820929) because 'W' sorts
     * below '_'. They are separate strings for the two label forms.
     */
    public static final int GroupManagement_GroupChattingHomePage_FileWithParam_Lable_General = 2131820928;
    public static final int GroupManagement_GroupChattingHomePage_File_Lable_General = 2131820929;
    public static final int GroupManagement_GroupChattingHomePage_Location_Lable_General = 2131820930;
    public static final int GroupManagement_GroupChattingHomePage_LoginBanner_Hint_General = 2131820931;
    public static final int GroupManagement_GroupChattingHomePage_MoveOutPopup_Resident_General = 2131820932;
    public static final int GroupManagement_GroupChattingHomePage_MoveOutPopup_Title_General = 2131820933;
    public static final int GroupManagement_GroupChattingHomePage_Notice_Lable_General = 2131820934;
    public static final int GroupManagement_GroupChattingHomePage_Onboard_PC = 2131820935;
    public static final int GroupManagement_GroupChattingHomePage_OpenMessageInform_Drawer_General = 2131820936;
    public static final int GroupManagement_GroupChattingHomePage_OpenMessageInform_Title_General = 2131820937;
    public static final int GroupManagement_GroupChattingHomePage_Pic_Lable_General = 2131820938;
    public static final int GroupManagement_GroupChattingHomePage_RecentChat_Title_General = 2131820939;
    public static final int GroupManagement_GroupChattingHomePage_SelectFriends_Title_General = 2131820940;
    public static final int GroupManagement_GroupChattingHomePage_Toast_General = 2131820941;
    public static final int GroupManagement_GroupChattingHomePage_Video_Lable_General = 2131820942;
    public static final int GroupManagement_GroupChattingHomePage_Voice_Lable_General = 2131820943;
    /**
     * GroupManagement_GroupChattingRecords holds five values, 2131820944 to 2131820948.
     * GroupControl follows at 2131820949 because "Co" sorts above "Ch".
     */
    public static final int GroupManagement_GroupChattingRecords_Attachment_Navigation_General = 2131820944;
    public static final int GroupManagement_GroupChattingRecords_Media_Navigation_General = 2131820945;
    public static final int GroupManagement_GroupChattingRecords_Message_Navigation_General = 2131820946;
    public static final int GroupManagement_GroupChattingRecords_OneWeekAgo_Resident_General = 2131820947;
    public static final int GroupManagement_GroupChattingRecords_Placeholder_General = 2131820948;
    /**
     * GroupManagement_GroupControl holds 11 values, 2131820949 to 2131820959.
     */
    public static final int GroupManagement_GroupControl_AboutGroup_Navigation_General = 2131820949;
    public static final int GroupManagement_GroupControl_AccessControl_Navigation_General = 2131820950;
    public static final int GroupManagement_GroupControl_Blank_State_General = 2131820951;
    public static final int GroupManagement_GroupControl_EditComplish_BtnTitle_General = 2131820952;
    public static final int GroupManagement_GroupControl_Management_Resident_General = 2131820953;
    public static final int GroupManagement_GroupControl_MeesageAndFiles_Navigation_General = 2131820954;
    public static final int GroupManagement_GroupControl_MemberAuthority_Navigation_General = 2131820955;
    public static final int GroupManagement_GroupControl_NoticeModify_List_General = 2131820956;
    public static final int GroupManagement_GroupControl_SearchFailed_State_General = 2131820957;
    public static final int GroupManagement_GroupControl_Search_Placeholder_General = 2131820958;
    public static final int GroupManagement_GroupControl_Title_General = 2131820959;
    /**
     * GroupManagement_GroupIdentityModify has a single entry at 2131820960, with the suffix _APP
     * rather than _General.
     */
    public static final int GroupManagement_GroupIdentityModify_Unable_Hint_APP = 2131820960;
    /**
     * GroupInvitationCodeSettings (17 values, 2131820961 to 2131820977) comes before
     * GroupInvitationCode_ (15 values, 2131820978 to 2131820992). This is because 'S' is below
     * '_'. The two sub-blocks share a prefix, but their IDs are interleaved with nothing else.
     */
    public static final int GroupManagement_GroupInvitationCodeSettings_CopyInvitationLink_Resident_General = 2131820961;
    public static final int GroupManagement_GroupInvitationCodeSettings_Forever_Lable_General = 2131820962;
    public static final int GroupManagement_GroupInvitationCodeSettings_GenerateCode_BtnTitle_General = 2131820963;
    public static final int GroupManagement_GroupInvitationCodeSettings_IndateHint_Resident_General = 2131820964;
    public static final int GroupManagement_GroupInvitationCodeSettings_Indate_Hint_General = 2131820965;
    public static final int GroupManagement_GroupInvitationCodeSettings_Indate_Resident_General = 2131820966;
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationCodeEdit_Popup_General = 2131820967;
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationLinkCard_Resident_General = 2131820968;
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationLinkCard_Title_General = 2131820969;
    public static final int GroupManagement_GroupInvitationCodeSettings_InvitationLink_Resident_General = 2131820970;
    public static final int GroupManagement_GroupInvitationCodeSettings_QRCard_Resident_General = 2131820971;
    public static final int GroupManagement_GroupInvitationCodeSettings_QRCard_Title_General = 2131820972;
    public static final int GroupManagement_GroupInvitationCodeSettings_QRCodeIndate_Resident_General = 2131820973;
    public static final int GroupManagement_GroupInvitationCodeSettings_SaveQRCode_BtnTitle_General = 2131820974;
    public static final int GroupManagement_GroupInvitationCodeSettings_Stop_BtnTitle_General = 2131820975;
    public static final int GroupManagement_GroupInvitationCodeSettings_Title_General = 2131820976;
    public static final int GroupManagement_GroupInvitationCodeSettings_UserDefined_Lable_General = 2131820977;
    /**
     * GroupManagement_GroupInvitationCode holds 15 values, 2131820978 to 2131820992. It has three
     * separate copy-link fields, CopyFriendLink, CopyGroupLink and CopyOwnerLink (2131820981 to
     * 2131820983).
     */
    public static final int GroupManagement_GroupInvitationCode_AddFriend_Hint_General = 2131820978;
    public static final int GroupManagement_GroupInvitationCode_AddFriend_Navigation_General = 2131820979;
    public static final int GroupManagement_GroupInvitationCode_CopyCode_BtnTitle_General = 2131820980;
    public static final int GroupManagement_GroupInvitationCode_CopyFriendLink_Link_General = 2131820981;
    public static final int GroupManagement_GroupInvitationCode_CopyGroupLink_Link_General = 2131820982;
    public static final int GroupManagement_GroupInvitationCode_CopyOwnerLink_Link_General = 2131820983;
    public static final int GroupManagement_GroupInvitationCode_FriendInviteTips_Resident_General = 2131820984;
    public static final int GroupManagement_GroupInvitationCode_FriendInvite_Resident_General = 2131820985;
    public static final int GroupManagement_GroupInvitationCode_FriendQR_Resident_General = 2131820986;
    public static final int GroupManagement_GroupInvitationCode_InvitationCode_Resident_General = 2131820987;
    public static final int GroupManagement_GroupInvitationCode_InviteHint_Resident_General = 2131820988;
    public static final int GroupManagement_GroupInvitationCode_InviteToGroup_Navigation_APP = 2131820989;
    public static final int GroupManagement_GroupInvitationCode_OwnerInviteTips_Resident_General = 2131820990;
    public static final int GroupManagement_GroupInvitationCode_QRCode_Resident_General = 2131820991;
    public static final int GroupManagement_GroupInvitationCode_SavePic_BtnTitle_General = 2131820992;
    /**
     * GroupManagement_GroupLog holds 43 values, 2131820993 to 2131821035. On/off log pairs put Off
     * first because 'f' sorts below 'n': AllowAddFriendOffLog is 2131820993 and
     * AllowAddFriendOnLog is 2131820994. Code that writes a toggle log must branch on the new
     * state.
     */
    public static final int GroupManagement_GroupLog_AllowAddFriendOffLog_Resident_General = 2131820993;
    public static final int GroupManagement_GroupLog_AllowAddFriendOnLog_Resident_General = 2131820994;
    public static final int GroupManagement_GroupLog_AllowViewMembersOffLog_Resident_General = 2131820995;
    public static final int GroupManagement_GroupLog_AllowViewMembersOnLog_Resident_General = 2131820996;
    public static final int GroupManagement_GroupLog_ApplyGroupByQRLog_Resident_General = 2131820997;
    public static final int GroupManagement_GroupLog_ApplyGroupConLog_Resident_General = 2131820998;
    public static final int GroupManagement_GroupLog_ApplyGroupRejLog_Resident_General = 2131820999;
    public static final int GroupManagement_GroupLog_AssignAdminLog_Resident_General = 2131821000;
    public static final int GroupManagement_GroupLog_CompletelyLoaded_Hint_General = 2131821001;
    public static final int GroupManagement_GroupLog_CreateGroupLog_Resident_General = 2131821002;
    public static final int GroupManagement_GroupLog_CurrentlyNoLog_Hint_General = 2131821003;
    public static final int GroupManagement_GroupLog_EditGNickOffLog_Resident_General = 2131821004;
    public static final int GroupManagement_GroupLog_EditGNickOnLog_Resident_General = 2131821005;
    public static final int GroupManagement_GroupLog_EditGroupAvaLog_Resident_General = 2131821006;
    public static final int GroupManagement_GroupLog_EditGroupIntroLog_Resident_General = 2131821007;
    public static final int GroupManagement_GroupLog_EditGroupNameLog_Resident_General = 2131821008;
    /**
     * The file-expiry entries sort by character, not by duration. FileExpire1mon is 2131821009,
     * FileExpire24h 2131821010 and FileExpire7d 2131821011. These are followed by
     * FileExpireEditedLog (2131821012) and FileExpireNoRest (2131821013).
     */
    public static final int GroupManagement_GroupLog_FileExpire1mon_Resident_General = 2131821009;
    public static final int GroupManagement_GroupLog_FileExpire24h_Resident_General = 2131821010;
    public static final int GroupManagement_GroupLog_FileExpire7d_Resident_General = 2131821011;
    public static final int GroupManagement_GroupLog_FileExpireEditedLog_Resident_General = 2131821012;
    public static final int GroupManagement_GroupLog_FileExpireNoRest_Resident_General = 2131821013;
    public static final int GroupManagement_GroupLog_GroupDissmissedLog_Resident_General = 2131821014;
    public static final int GroupManagement_GroupLog_GroupEnterConOffLog_Resident_General = 2131821015;
    public static final int GroupManagement_GroupLog_GroupEnterConOnLog_Resident_General = 2131821016;
    public static final int GroupManagement_GroupLog_GroupOwnerTransferLog_Resident_General = 2131821017;
    public static final int GroupManagement_GroupLog_InviteIntoGroupLog_Resident_General = 2131821018;
    public static final int GroupManagement_GroupLog_JoinGroupByQRNoConLog_Resident_General = 2131821019;
    public static final int GroupManagement_GroupLog_MemberKickOutLog_Resident_General = 2131821020;
    public static final int GroupManagement_GroupLog_MemberQuitGroupLog_Resident_General = 2131821021;
    public static final int GroupManagement_GroupLog_MemberQuitLeagueLog_Resident_General = 2131821022;
    public static final int GroupManagement_GroupLog_MemberViewReadOffLog_Resident_General = 2131821023;
    public static final int GroupManagement_GroupLog_MemberViewReadOnLog_Resident_General = 2131821024;
    public static final int GroupManagement_GroupLog_MsgBanOffLog_Resident_General = 2131821025;
    public static final int GroupManagement_GroupLog_MsgBanOnLog_Resident_General = 2131821026;
    public static final int GroupManagement_GroupLog_MsgIntervalEditedLog_Resident_General = 2131821027;
    public static final int GroupManagement_GroupLog_OwnerQuitTransferLog_Resident_General = 2131821028;
    public static final int GroupManagement_GroupLog_OwnerTransferByLeagueLog_Resident_General = 2131821029;
    public static final int GroupManagement_GroupLog_RemovalAdminLog_Resident_General = 2131821030;
    public static final int GroupManagement_GroupLog_SendFileOffLog_Resident_General = 2131821031;
    public static final int GroupManagement_GroupLog_SendFileOnLog_Resident_General = 2131821032;
    /**
     * The three iOSScrShot log entries (2131821033 to 2131821035) close the GroupLog sub-block.
     * Their lowercase 'i' sorts above all the uppercase-led entries before them.
     */
    public static final int GroupManagement_GroupLog_iOSScrShotActLog_Resident_General = 2131821033;
    public static final int GroupManagement_GroupLog_iOSScrShotPunOffLog_Resident_General = 2131821034;
    public static final int GroupManagement_GroupLog_iOSScrShotPunOnLog_Resident_General = 2131821035;
    /**
     * GroupManagement_GroupMembers holds 48 values, 2131821036 to 2131821083 (1083 - 1036 + 1 =
     * 48). Is_List (2131821059) and Not_List (2131821064) are separate entries five apart, so a
     * membership filter must name each one.
     */
    public static final int GroupManagement_GroupMembers_AddFriend_List_General = 2131821036;
    public static final int GroupManagement_GroupMembers_Add_BtnTitle_General = 2131821037;
    public static final int GroupManagement_GroupMembers_AdminChose_Title_General = 2131821038;
    public static final int GroupManagement_GroupMembers_All_List_General = 2131821039;
    public static final int GroupManagement_GroupMembers_ApplicationUnable_State_General = 2131821040;
    public static final int GroupManagement_GroupMembers_BatchPopupTitle_Popup_General = 2131821041;
    /**
     * CancelAndTransfer_Popup (2131821042) and CancelManager_Popup (2131821043) are different
     * prompts. Likewise RemoveAndTransfer_Popup (2131821070) and RemoveManager_Popup (2131821071).
     * Which one appears depends on the calling code.
     */
    public static final int GroupManagement_GroupMembers_CancelAndTransfer_Popup_General = 2131821042;
    public static final int GroupManagement_GroupMembers_CancelManager_Popup_General = 2131821043;
    public static final int GroupManagement_GroupMembers_CapturePic_Resident_General = 2131821044;
    public static final int GroupManagement_GroupMembers_DeleteMemberBatch_Popup_General = 2131821045;
    public static final int GroupManagement_GroupMembers_DeleteMember_BtnTitle_General = 2131821046;
    public static final int GroupManagement_GroupMembers_DeleteMember_List_General = 2131821047;
    public static final int GroupManagement_GroupMembers_DeletePopupContent_Popup_General = 2131821048;
    public static final int GroupManagement_GroupMembers_DeletePopupTitle_Popup_General = 2131821049;
    public static final int GroupManagement_GroupMembers_Delete_BtnTitle_General = 2131821050;
    public static final int GroupManagement_GroupMembers_FriendHint_Resident_General = 2131821051;
    public static final int GroupManagement_GroupMembers_FriendNumber_Resident_General = 2131821052;
    public static final int GroupManagement_GroupMembers_FriendNumber_State_General = 2131821053;
    public static final int GroupManagement_GroupMembers_FriendPostWithGroup_Placeholder_General = 2131821054;
    public static final int GroupManagement_GroupMembers_FriendPost_Placeholder_General = 2131821055;
    public static final int GroupManagement_GroupMembers_Friend_Lable_General = 2131821056;
    public static final int GroupManagement_GroupMembers_Friend_Resident_General = 2131821057;
    public static final int GroupManagement_GroupMembers_InviteToGroup_Icon_General = 2131821058;
    public static final int GroupManagement_GroupMembers_Is_List_General = 2131821059;
    public static final int GroupManagement_GroupMembers_Management_Lable_General = 2131821060;
    public static final int GroupManagement_GroupMembers_Member_Resident_General = 2131821061;
    public static final int GroupManagement_GroupMembers_MyFriends_Title_General = 2131821062;
    public static final int GroupManagement_GroupMembers_NotTransfer_BtnTitle_General = 2131821063;
    public static final int GroupManagement_GroupMembers_Not_List_General = 2131821064;
    public static final int GroupManagement_GroupMembers_Owner_Lable_General = 2131821065;
    public static final int GroupManagement_GroupMembers_Placeholder_General = 2131821066;
    public static final int GroupManagement_GroupMembers_RemoveAdmin_BtnTitle_General = 2131821067;
    public static final int GroupManagement_GroupMembers_RemoveAdmin_Popup_General = 2131821068;
    public static final int GroupManagement_GroupMembers_RemoveAdmin_Title_General = 2131821069;
    public static final int GroupManagement_GroupMembers_RemoveAndTransfer_Popup_General = 2131821070;
    public static final int GroupManagement_GroupMembers_RemoveManager_Popup_General = 2131821071;
    public static final int GroupManagement_GroupMembers_SendApplication_Resident_General = 2131821072;
    public static final int GroupManagement_GroupMembers_SendInvite_BtnTitle_General = 2131821073;
    public static final int GroupManagement_GroupMembers_SetAsManagement_List_General = 2131821074;
    public static final int GroupManagement_GroupMembers_Silent_List_General = 2131821075;
    public static final int GroupManagement_GroupMembers_State_General = 2131821076;
    public static final int GroupManagement_GroupMembers_Switch_General = 2131821077;
    public static final int GroupManagement_GroupMembers_Total_Title_General = 2131821078;
    public static final int GroupManagement_GroupMembers_Transfer_BtnTitle_General = 2131821079;
    public static final int GroupManagement_GroupMembers_TurnOver_BtnTitle_General = 2131821080;
    public static final int GroupManagement_GroupMembers_TurnOver_Message_General = 2131821081;
    public static final int GroupManagement_GroupMembers_UndoManagement_List_General = 2131821082;
    public static final int GroupManagement_GroupMembers_ViewRelationship_Drawer_General = 2131821083;
    /**
     * GroupManagement_GroupNameSetting has a single entry at 2131821084, between GroupMembers and
     * GroupSettings.
     */
    public static final int GroupManagement_GroupNameSetting_Name_Title_General = 2131821084;
    /**
     * GroupManagement_GroupSettings holds 41 values, 2131821085 to 2131821125. The _Icon entries
     * (Attachment, Contact, Media, Message) are spread through the sub-block by name, not kept
     * together.
     */
    public static final int GroupManagement_GroupSettings_Attachment_Icon_General = 2131821085;
    public static final int GroupManagement_GroupSettings_ClearDrawer_Title_General = 2131821086;
    public static final int GroupManagement_GroupSettings_Clear_Resident_General = 2131821087;
    public static final int GroupManagement_GroupSettings_Complaint_Resident_General = 2131821088;
    public static final int GroupManagement_GroupSettings_Contact_Icon_General = 2131821089;
    public static final int GroupManagement_GroupSettings_DND_Switch_General = 2131821090;
    public static final int GroupManagement_GroupSettings_Edit_BtnTitle_General = 2131821091;
    public static final int GroupManagement_GroupSettings_ExitEdit_Title_General = 2131821092;
    public static final int GroupManagement_GroupSettings_Freely_State_General = 2131821093;
    public static final int GroupManagement_GroupSettings_GroupDismissed_Toast_General = 2131821094;
    public static final int GroupManagement_GroupSettings_GroupLog_Resident_General = 2131821095;
    public static final int GroupManagement_GroupSettings_GroupMembers_Title_General = 2131821096;
    public static final int GroupManagement_GroupSettings_IdentityModifyInvalid_Onboard_General = 2131821097;
    public static final int GroupManagement_GroupSettings_IdentityPopup_Hint_General = 2131821098;
    public static final int GroupManagement_GroupSettings_Identity_Resident_General = 2131821099;
    public static final int GroupManagement_GroupSettings_InviteCode_Resident_General = 2131821100;
    public static final int GroupManagement_GroupSettings_InviteCode_Title_General = 2131821101;
    public static final int GroupManagement_GroupSettings_ManagementPattern_Resident_General = 2131821102;
    public static final int GroupManagement_GroupSettings_Management_Resident_General = 2131821103;
    public static final int GroupManagement_GroupSettings_Manager_Lable_General = 2131821104;
    public static final int GroupManagement_GroupSettings_Media_Icon_General = 2131821105;
    public static final int GroupManagement_GroupSettings_Message_Icon_General = 2131821106;
    public static final int GroupManagement_GroupSettings_ModifyNotice_Drawer_General = 2131821107;
    public static final int GroupManagement_GroupSettings_NoIntro_Placeholder_General = 2131821108;
    public static final int GroupManagement_GroupSettings_NoNotice_Placeholder_General = 2131821109;
    public static final int GroupManagement_GroupSettings_Notice_Placeholder_General = 2131821110;
    public static final int GroupManagement_GroupSettings_Notice_Resident_General = 2131821111;
    public static final int GroupManagement_GroupSettings_Office_State_General = 2131821112;
    public static final int GroupManagement_GroupSettings_Operation_State_General = 2131821113;
    public static final int GroupManagement_GroupSettings_OwnerInvite_Resident_General = 2131821114;
    public static final int GroupManagement_GroupSettings_Owner_Lable_General = 2131821115;
    public static final int GroupManagement_GroupSettings_QRCodeInvalid_Onboard_General = 2131821116;
    public static final int GroupManagement_GroupSettings_QR_Resident_General = 2131821117;
    public static final int GroupManagement_GroupSettings_QuitPopup_Resident_General = 2131821118;
    public static final int GroupManagement_GroupSettings_QuitPopup_Title_General = 2131821119;
    public static final int GroupManagement_GroupSettings_Quit_Resident_General = 2131821120;
    public static final int GroupManagement_GroupSettings_SearchRecord_Resident_General = 2131821121;
    public static final int GroupManagement_GroupSettings_Title_General = 2131821122;
    public static final int GroupManagement_GroupSettings_Top_Switch_General = 2131821123;
    public static final int GroupManagement_GroupSettings_TransferGroupOwner_Lable_General = 2131821124;
    public static final int GroupManagement_GroupSettings_TransferGroupSucc_Toast_General = 2131821125;
    /**
     * GroupManagement_InstantChat holds 71 values, 2131821126 to 2131821196 (1196 - 1126 + 1 =
     * 71). It is the second-largest sub-block after GroupManagement_Chat.
     */
    public static final int GroupManagement_InstantChat_AddCollect_Dropdown_General = 2131821126;
    public static final int GroupManagement_InstantChat_AddEmoji_Dropdown_General = 2131821127;
    public static final int GroupManagement_InstantChat_Album_Icon_General = 2131821128;
    public static final int GroupManagement_InstantChat_AllEmoji_Resident_General = 2131821129;
    public static final int GroupManagement_InstantChat_Baidu_Dropdown_General = 2131821130;
    public static final int GroupManagement_InstantChat_CallEveryone_Lable_General = 2131821131;
    public static final int GroupManagement_InstantChat_CallMe_Lable_General = 2131821132;
    /**
     * The camera tips run CameraTip2, 3 and 4 at 2131821133 to 2131821135, and the unnumbered
     * CameraTip_Hint comes last at 2131821136 because digits sort below '_'. So the first tip in
     * the name series has the highest ID of the four.
     */
    public static final int GroupManagement_InstantChat_CameraTip2_Hint_General = 2131821133;
    public static final int GroupManagement_InstantChat_CameraTip3_Hint_General = 2131821134;
    public static final int GroupManagement_InstantChat_CameraTip4_Hint_General = 2131821135;
    public static final int GroupManagement_InstantChat_CameraTip_Hint_General = 2131821136;
    public static final int GroupManagement_InstantChat_ClickToReload_BtnTitle_General = 2131821137;
    public static final int GroupManagement_InstantChat_Collect_Icon_General = 2131821138;
    public static final int GroupManagement_InstantChat_CreateGroup_Drawer_General = 2131821139;
    public static final int GroupManagement_InstantChat_DND_Dropdown_General = 2131821140;
    public static final int GroupManagement_InstantChat_DeleteChatPopup_Resident_General = 2131821141;
    public static final int GroupManagement_InstantChat_DeleteChatPopup_Title_General = 2131821142;
    public static final int GroupManagement_InstantChat_DeleteChat_Dropdown_General = 2131821143;
    public static final int GroupManagement_InstantChat_DeleteInBatches_BtnTitle_General = 2131821144;
    public static final int GroupManagement_InstantChat_DownloadFail_Hint_General = 2131821145;
    public static final int GroupManagement_InstantChat_DownloadWithoutAuthority_Hint_General = 2131821146;
    public static final int GroupManagement_InstantChat_Downloading_Hint_General = 2131821147;
    public static final int GroupManagement_InstantChat_Downloading_State_General = 2131821148;
    public static final int GroupManagement_InstantChat_Draft_Lable_General = 2131821149;
    public static final int GroupManagement_InstantChat_FileClear_Hint_General = 2131821150;
    public static final int GroupManagement_InstantChat_FileTbs_Hint_General = 2131821151;
    public static final int GroupManagement_InstantChat_Files_Icon_General = 2131821152;
    public static final int GroupManagement_InstantChat_Gaode_Dropdown_General = 2131821153;
    public static final int GroupManagement_InstantChat_Handset_Icon_General = 2131821154;
    public static final int GroupManagement_InstantChat_IdentityManager_Drawer_General = 2131821155;
    public static final int GroupManagement_InstantChat_IdentitySwitch_Title_General = 2131821156;
    public static final int GroupManagement_InstantChat_InstallGaode_Dropdown_General = 2131821157;
    public static final int GroupManagement_InstantChat_JoinNumber_Resident_General = 2131821158;
    public static final int GroupManagement_InstantChat_Least_Hint_General = 2131821159;
    public static final int GroupManagement_InstantChat_Location_BtnTitle_General = 2131821160;
    public static final int GroupManagement_InstantChat_Location_Icon_General = 2131821161;
    public static final int GroupManagement_InstantChat_MultiSelect_Dropdown_General = 2131821162;
    public static final int GroupManagement_InstantChat_NewMessage_State_General = 2131821163;
    public static final int GroupManagement_InstantChat_NewProject_Resident_General = 2131821164;
    public static final int GroupManagement_InstantChat_NoFriend_State_General = 2131821165;
    public static final int GroupManagement_InstantChat_NoNotice_State_General = 2131821166;
    public static final int GroupManagement_InstantChat_OpenFileError_Hint_General = 2131821167;
    public static final int GroupManagement_InstantChat_OpenFolder_Dropdown_General = 2131821168;
    public static final int GroupManagement_InstantChat_Original_Resident_General = 2131821169;
    public static final int GroupManagement_InstantChat_PicLimit_Hint_General = 2131821170;
    public static final int GroupManagement_InstantChat_Preview_Resident_General = 2131821171;
    /**
     * Read_Dropdown (2131821172) and Unread_Dropdown (2131821185) are 13 apart. A read-state
     * toggle must map each state to its field, not derive one value from the other.
     */
    public static final int GroupManagement_InstantChat_Read_Dropdown_General = 2131821172;
    public static final int GroupManagement_InstantChat_Recent_Resident_General = 2131821173;
    public static final int GroupManagement_InstantChat_Reply_Dropdown_General = 2131821174;
    public static final int GroupManagement_InstantChat_SelectNav_BtnTitle_General = 2131821175;
    public static final int GroupManagement_InstantChat_Speaker_Icon_General = 2131821176;
    public static final int GroupManagement_InstantChat_TakePhoto_Icon_General = 2131821177;
    public static final int GroupManagement_InstantChat_Tencent_Dropdown_General = 2131821178;
    public static final int GroupManagement_InstantChat_ToTop_Dropdown_General = 2131821179;
    public static final int GroupManagement_InstantChat_ToUpgrate_BtnTitle_General = 2131821180;
    public static final int GroupManagement_InstantChat_TranspondByItem_BtnTitle_General = 2131821181;
    public static final int GroupManagement_InstantChat_Transpond_Dropdown_General = 2131821182;
    /**
     * The undo pairs are also split by name order. DND_Dropdown is 2131821140 and UndoDND_Dropdown
     * 2131821183. ToTop_Dropdown is 2131821179 and UndoTop_Dropdown 2131821184.
     */
    public static final int GroupManagement_InstantChat_UndoDND_Dropdown_General = 2131821183;
    public static final int GroupManagement_InstantChat_UndoTop_Dropdown_General = 2131821184;
    public static final int GroupManagement_InstantChat_Unread_Dropdown_General = 2131821185;
    public static final int GroupManagement_InstantChat_ViewOriginal_Hint_General = 2131821186;
    /**
     * The voice tips follow the same layout as the camera tips. VoiceTip2 to VoiceTip4 hold
     * 2131821187 to 2131821189, and VoiceTip_Hint holds 2131821190.
     */
    public static final int GroupManagement_InstantChat_VoiceTip2_Hint_General = 2131821187;
    public static final int GroupManagement_InstantChat_VoiceTip3_Hint_General = 2131821188;
    public static final int GroupManagement_InstantChat_VoiceTip4_Hint_General = 2131821189;
    public static final int GroupManagement_InstantChat_VoiceTip_Hint_General = 2131821190;
    public static final int GroupManagement_InstantChat_Voice_BtnTitle_General = 2131821191;
    public static final int GroupManagement_InstantChat_WithdrawPopup_Title_General = 2131821192;
    public static final int GroupManagement_InstantChat_Withdraw_Dropdown_General = 2131821193;
    public static final int GroupManagement_InstantChat_WrongType_Hint_General = 2131821194;
    /**
     * gotANewMsg_Hint (2131821195) and oneSendAMsg_Hint (2131821196) close InstantChat because
     * their lowercase third segment sorts above every uppercase one.
     */
    public static final int GroupManagement_InstantChat_gotANewMsg_Hint_General = 2131821195;
    public static final int GroupManagement_InstantChat_oneSendAMsg_Hint_General = 2131821196;
    /**
     * GroupManagement_InviteMembers holds 13 values, 2131821197 to 2131821209. LinkHint, LinkTitle
     * and Link_ come in that order (2131821201 to 2131821203), and QRHint and QRTitle follow the
     * same pattern.
     */
    public static final int GroupManagement_InviteMembers_Copy_Resident_General = 2131821197;
    public static final int GroupManagement_InviteMembers_Indate_Resident_General = 2131821198;
    public static final int GroupManagement_InviteMembers_InvitationPopup_Title_General = 2131821199;
    public static final int GroupManagement_InviteMembers_InviteFriends_Navigation_General = 2131821200;
    public static final int GroupManagement_InviteMembers_LinkHint_Resident_General = 2131821201;
    public static final int GroupManagement_InviteMembers_LinkTitle_Resident_General = 2131821202;
    public static final int GroupManagement_InviteMembers_Link_Resident_General = 2131821203;
    public static final int GroupManagement_InviteMembers_QRHint_Resident_General = 2131821204;
    public static final int GroupManagement_InviteMembers_QRTitle_Resident_General = 2131821205;
    public static final int GroupManagement_InviteMembers_SaveQR_BtnTitle_General = 2131821206;
    public static final int GroupManagement_InviteMembers_Send_BtnTitle_General = 2131821207;
    public static final int GroupManagement_InviteMembers_Share_Navigation_General = 2131821208;
    public static final int GroupManagement_InviteMembers_State_General = 2131821209;
    /**
     * GroupManagement_MemberRights holds 25 values, 2131821210 to 2131821234. ManagerMax has two
     * fields, _Hint (2131821219) and _Toast (2131821220), one for each way of presenting the
     * limit.
     */
    public static final int GroupManagement_MemberRights_AddFriend_Resident_General = 2131821210;
    public static final int GroupManagement_MemberRights_AddFriend_Switch_General = 2131821211;
    public static final int GroupManagement_MemberRights_AddNewManagerError_Resident_General = 2131821212;
    public static final int GroupManagement_MemberRights_AddNewManager_BtnTitle_General = 2131821213;
    public static final int GroupManagement_MemberRights_AllMember_State_General = 2131821214;
    public static final int GroupManagement_MemberRights_AllProtect_State_General = 2131821215;
    public static final int GroupManagement_MemberRights_AllSilent_State_General = 2131821216;
    public static final int GroupManagement_MemberRights_FriendProtectTips_Resident_General = 2131821217;
    public static final int GroupManagement_MemberRights_FriendProtect_Resident_General = 2131821218;
    public static final int GroupManagement_MemberRights_ManagerMax_Hint_General = 2131821219;
    public static final int GroupManagement_MemberRights_ManagerMax_Toast_General = 2131821220;
    public static final int GroupManagement_MemberRights_ManagerNumber_Resident_General = 2131821221;
    public static final int GroupManagement_MemberRights_ManagerProtect_State_General = 2131821222;
    public static final int GroupManagement_MemberRights_Manager_State_General = 2131821223;
    public static final int GroupManagement_MemberRights_MemberProtect_Resident_General = 2131821224;
    public static final int GroupManagement_MemberRights_MemberProtect_Switch_General = 2131821225;
    public static final int GroupManagement_MemberRights_MemberSilent_Resident_General = 2131821226;
    public static final int GroupManagement_MemberRights_MemberSilent_State_General = 2131821227;
    public static final int GroupManagement_MemberRights_MoveOutManager_Onboard_PC = 2131821228;
    public static final int GroupManagement_MemberRights_MoveOutManager_Title_General = 2131821229;
    public static final int GroupManagement_MemberRights_NickNameProtect_Resident_General = 2131821230;
    public static final int GroupManagement_MemberRights_NickNameProtect_Switch_General = 2131821231;
    public static final int GroupManagement_MemberRights_Owner_State_General = 2131821232;
    public static final int GroupManagement_MemberRights_SilentSet_Resident_General = 2131821233;
    public static final int GroupManagement_MemberRights_YouSilent_State_General = 2131821234;
    /**
     * GroupManagement_MessageAndFiles holds 19 values, 2131821235 to 2131821253. The durations
     * sort by character, not by length: 15Seconds (2131821235), 1Year, 30Seconds, 3Month,
     * 3Seconds, 6Month (2131821240). A duration picker must list its options as fields in the
     * order it needs.
     */
    public static final int GroupManagement_MessageAndFiles_15Seconds_State_General = 2131821235;
    public static final int GroupManagement_MessageAndFiles_1Year_State_General = 2131821236;
    public static final int GroupManagement_MessageAndFiles_30Seconds_State_General = 2131821237;
    public static final int GroupManagement_MessageAndFiles_3Month_State_General = 2131821238;
    public static final int GroupManagement_MessageAndFiles_3Seconds_State_General = 2131821239;
    public static final int GroupManagement_MessageAndFiles_6Month_State_General = 2131821240;
    public static final int GroupManagement_MessageAndFiles_CollectFiles_Resident_General = 2131821241;
    public static final int GroupManagement_MessageAndFiles_CollectFiles_Switch_General = 2131821242;
    public static final int GroupManagement_MessageAndFiles_Follow_State_General = 2131821243;
    public static final int GroupManagement_MessageAndFiles_Interval_Resident_General = 2131821244;
    public static final int GroupManagement_MessageAndFiles_NoInterval_State_General = 2131821245;
    public static final int GroupManagement_MessageAndFiles_Punish_Resident_General = 2131821246;
    public static final int GroupManagement_MessageAndFiles_Punish_Switch_General = 2131821247;
    public static final int GroupManagement_MessageAndFiles_Punishself_Resident_General = 2131821248;
    public static final int GroupManagement_MessageAndFiles_Read_Resident_General = 2131821249;
    public static final int GroupManagement_MessageAndFiles_Read_Switch_General = 2131821250;
    public static final int GroupManagement_MessageAndFiles_SaveTime_Resident_General = 2131821251;
    public static final int GroupManagement_MessageAndFiles_SendFiles_Resident_General = 2131821252;
    public static final int GroupManagement_MessageAndFiles_SendFiles_Switch_General = 2131821253;
    /**
     * GroupManagement_PrivateChattingSettings holds seven values, 2131821254 to 2131821260. The
     * ReleasePopup fields (ConfirmBtn, Resident, Title) come in name order, 2131821257 to
     * 2131821259.
     */
    public static final int GroupManagement_PrivateChattingSettings_NickName_Resident_General = 2131821254;
    public static final int GroupManagement_PrivateChattingSettings_ReceiveRelease_Resident_General = 2131821255;
    public static final int GroupManagement_PrivateChattingSettings_ReceiveRelease_Title_General = 2131821256;
    public static final int GroupManagement_PrivateChattingSettings_ReleasePopupConfirm_BtnTitle_General = 2131821257;
    public static final int GroupManagement_PrivateChattingSettings_ReleasePopup_Resident_General = 2131821258;
    public static final int GroupManagement_PrivateChattingSettings_ReleasePopup_Title_General = 2131821259;
    public static final int GroupManagement_PrivateChattingSettings_Release_List_General = 2131821260;
    /**
     * GroupManagement_QRCodePic holds the last two values of the GroupManagement_ block,
     * 2131821261 and 2131821262.
     */
    public static final int GroupManagement_QRCodePic_QRCode_Hint_General = 2131821261;
    public static final int GroupManagement_QRCodePic_Tips_Resident_General = 2131821262;
    /**
     * Third block of unprefixed names, GroupManager through Hour: six values from 2131821263 to
     * 2131821268.
     */
    public static final int GroupManager = 2131821263;
    public static final int HaveApplied = 2131821264;
    public static final int Head = 2131821265;
    public static final int Hint = 2131821266;
    public static final int History = 2131821267;
    public static final int Hour = 2131821268;
    /**
     * IM_ holds six values, 2131821269 to 2131821274. It sits between Hour and Intro because 'M'
     * sorts below lowercase 'n'.
     */
    public static final int IM_InputArea_SmartReplyLookingForAnswer_Hint_General = 2131821269;
    public static final int IM_InputArea_SmartReplyNoAnswer_Hint_General = 2131821270;
    public static final int IM_InputArea_SmartReplyNotUseful_BtnTitle_General = 2131821271;
    public static final int IM_InputArea_SmartReplyReference_BtnTitle_General = 2131821272;
    public static final int IM_InputArea_SmartReplyUseful_BtnTitle_General = 2131821273;
    public static final int IM_MessageAndFiles_SmartReply_BtnTitle_General = 2131821274;
    /**
     * Fourth block of unprefixed names, Intro through LeagueIdentity: six values from 2131821275
     * to 2131821280. LeagueIdentity here (2131821280) is a different field from
     * LeagueManagement_SwitchIdentity_LeagueIdentity_Resident_General (2131821455).
     */
    public static final int Intro = 2131821275;
    public static final int Invalid = 2131821276;
    public static final int InvalidQR = 2131821277;
    public static final int InviteSuccess = 2131821278;
    public static final int League = 2131821279;
    public static final int LeagueIdentity = 2131821280;
    /**
     * LeagueManagement_ block: 194 contiguous values from 2131821281 to 2131821474 (1474 - 1281 +
     * 1 = 194). Its sub-blocks run from AboutGroup (two entries) to TransferLeague with no gaps.
     */
    public static final int LeagueManagement_AboutGroup_MemberNumber_Resident_General = 2131821281;
    public static final int LeagueManagement_AboutGroup_UsedSpace_Resident_General = 2131821282;
    /**
     * LeagueManagement_AboutLeague holds ten values, 2131821283 to 2131821292. Its IPTerritory and
     * LeagueID entries have twins under LeagueManagement_LeagueManagement, at 2131821375 and
     * 2131821377, with different IDs.
     */
    public static final int LeagueManagement_AboutLeague_ARIContent_Onboard_General = 2131821283;
    public static final int LeagueManagement_AboutLeague_AboutLeagueTitle_Resident_General = 2131821284;
    public static final int LeagueManagement_AboutLeague_AccountSubject_Resident_General = 2131821285;
    public static final int LeagueManagement_AboutLeague_AllianceRegistrationInstructions_Onboard_General = 2131821286;
    public static final int LeagueManagement_AboutLeague_IPTerritory_Resident_General = 2131821287;
    public static final int LeagueManagement_AboutLeague_LeagueAccount_Resident_General = 2131821288;
    public static final int LeagueManagement_AboutLeague_LeagueChangeInfo_Resident_General = 2131821289;
    public static final int LeagueManagement_AboutLeague_LeagueID_Resident_General = 2131821290;
    public static final int LeagueManagement_AboutLeague_LeagueIntro_Resident_General = 2131821291;
    public static final int LeagueManagement_AboutLeague_LeagueName_Resident_General = 2131821292;
    /**
     * LeagueManagement_Blacklist holds 21 values, 2131821293 to 2131821313. There are separate
     * Contact and Group variants of the popup title, subtitle and multi-subtitle. A removal dialog
     * must choose the set that matches the list it came from.
     */
    public static final int LeagueManagement_Blacklist_BlacklistTime_Resident_General = 2131821293;
    public static final int LeagueManagement_Blacklist_Checkbox_Resident_General = 2131821294;
    public static final int LeagueManagement_Blacklist_ContactCheckbox_Resident_General = 2131821295;
    public static final int LeagueManagement_Blacklist_ContactEntry_Resident_General = 2131821296;
    public static final int LeagueManagement_Blacklist_ContactLabel_Resident_General = 2131821297;
    public static final int LeagueManagement_Blacklist_ContactMultiSubtitle_Popup_General = 2131821298;
    public static final int LeagueManagement_Blacklist_ContactSubTitle_Popup_General = 2131821299;
    public static final int LeagueManagement_Blacklist_ContactTitle_Popup_General = 2131821300;
    public static final int LeagueManagement_Blacklist_Entry_Resident_General = 2131821301;
    public static final int LeagueManagement_Blacklist_GroupEntry_Resident_General = 2131821302;
    public static final int LeagueManagement_Blacklist_GroupMultiSubtitle_Popup_General = 2131821303;
    public static final int LeagueManagement_Blacklist_GroupSubTitle_Popup_General = 2131821304;
    public static final int LeagueManagement_Blacklist_GroupTitle_Popup_General = 2131821305;
    public static final int LeagueManagement_Blacklist_MultiRemove_BtnTitle_General = 2131821306;
    public static final int LeagueManagement_Blacklist_MultiSubtitle_Popup_General = 2131821307;
    public static final int LeagueManagement_Blacklist_Operation_Onboard_PC = 2131821308;
    public static final int LeagueManagement_Blacklist_RemoveFailed_Toast_General = 2131821309;
    public static final int LeagueManagement_Blacklist_RemoveMember_Popup_General = 2131821310;
    public static final int LeagueManagement_Blacklist_RemoveSuccess_Toast_General = 2131821311;
    public static final int LeagueManagement_Blacklist_Subtitle_Popup_General = 2131821312;
    public static final int LeagueManagement_Blacklist_Title_Popup_General = 2131821313;
    /**
     * LeagueManagement_Conversation holds 20 values, 2131821314 to 2131821333. The empty-state
     * hints (NoFile, NoFriend, NoGroup, NoRecord) and the selection hints (SelectFile,
     * SelectFriend, SelectGroup, SelectRecord) are two parallel sets. A caller picks one field per
     * tab from each set.
     */
    public static final int LeagueManagement_Conversation_AddFriendError_Popup_General = 2131821314;
    public static final int LeagueManagement_Conversation_AddGroupError_Popup_General = 2131821315;
    public static final int LeagueManagement_Conversation_CloseToFull_Hint_General = 2131821316;
    public static final int LeagueManagement_Conversation_DueSoon_Hint_General = 2131821317;
    public static final int LeagueManagement_Conversation_Due_Hint_General = 2131821318;
    public static final int LeagueManagement_Conversation_Due_Link_General = 2131821319;
    public static final int LeagueManagement_Conversation_Expansion_Link_General = 2131821320;
    public static final int LeagueManagement_Conversation_Full_Hint_General = 2131821321;
    public static final int LeagueManagement_Conversation_NoData_State_General = 2131821322;
    public static final int LeagueManagement_Conversation_NoFile_Hint_General = 2131821323;
    public static final int LeagueManagement_Conversation_NoFriend_Hint_General = 2131821324;
    public static final int LeagueManagement_Conversation_NoGroup_Hint_General = 2131821325;
    public static final int LeagueManagement_Conversation_NoRecord_Hint_General = 2131821326;
    public static final int LeagueManagement_Conversation_NoReminder_Link_General = 2131821327;
    public static final int LeagueManagement_Conversation_SelectEmpty_Hint_General = 2131821328;
    public static final int LeagueManagement_Conversation_SelectFile_Hint_General = 2131821329;
    public static final int LeagueManagement_Conversation_SelectFriend_Hint_General = 2131821330;
    public static final int LeagueManagement_Conversation_SelectGroup_Hint_General = 2131821331;
    public static final int LeagueManagement_Conversation_SelectRecord_Hint_General = 2131821332;
    public static final int LeagueManagement_Conversation_UseError_Popup_General = 2131821333;
    /**
     * LeagueManagement_CreateLeague holds 18 values, 2131821334 to 2131821351. Month_State
     * (2131821343) and Year_State (2131821351) are eight apart, because the names between them
     * sort there.
     */
    public static final int LeagueManagement_CreateLeague_CardTips_Resident_General = 2131821334;
    public static final int LeagueManagement_CreateLeague_Card_Resident_General = 2131821335;
    public static final int LeagueManagement_CreateLeague_Complete_BtnTitle_General = 2131821336;
    public static final int LeagueManagement_CreateLeague_Complish_Popup_General = 2131821337;
    public static final int LeagueManagement_CreateLeague_Enable_BtnTitle_General = 2131821338;
    public static final int LeagueManagement_CreateLeague_Indate_Resident_General = 2131821339;
    public static final int LeagueManagement_CreateLeague_Mall_Link_General = 2131821340;
    public static final int LeagueManagement_CreateLeague_MemberNumber_Resident_General = 2131821341;
    public static final int LeagueManagement_CreateLeague_MemberNumber_State_General = 2131821342;
    public static final int LeagueManagement_CreateLeague_Month_State_General = 2131821343;
    public static final int LeagueManagement_CreateLeague_MoreLeague_Resident_General = 2131821344;
    public static final int LeagueManagement_CreateLeague_Number_Resident_General = 2131821345;
    public static final int LeagueManagement_CreateLeague_Purchase_BtnTitle_General = 2131821346;
    public static final int LeagueManagement_CreateLeague_Purchased_Title_General = 2131821347;
    public static final int LeagueManagement_CreateLeague_Title_Resident_General = 2131821348;
    public static final int LeagueManagement_CreateLeague_Type_Resident_General = 2131821349;
    public static final int LeagueManagement_CreateLeague_Wait_BtnTitle_General = 2131821350;
    public static final int LeagueManagement_CreateLeague_Year_State_General = 2131821351;
    /**
     * LeagueManagement_GroupManagement holds 11 values, 2131821352 to 2131821362. Its last two
     * entries are dismissGroupAlert_Popup and dismissGroup_BtnTitle, whose lowercase segment puts
     * them after the uppercase ones.
     */
    public static final int LeagueManagement_GroupManagement_GroupMemberNum_Title_General = 2131821352;
    public static final int LeagueManagement_GroupManagement_GroupName_Title_General = 2131821353;
    public static final int LeagueManagement_GroupManagement_GroupNo_Title_General = 2131821354;
    public static final int LeagueManagement_GroupManagement_GroupOwner_Title_General = 2131821355;
    public static final int LeagueManagement_GroupManagement_MemberNotInGroup_Popup_General = 2131821356;
    public static final int LeagueManagement_GroupManagement_NavTab_Navigation_General = 2131821357;
    public static final int LeagueManagement_GroupManagement_SearchPlaceholder_Placeholder_General = 2131821358;
    public static final int LeagueManagement_GroupManagement_SelectNewGroupOwner_Popup_General = 2131821359;
    public static final int LeagueManagement_GroupManagement_Title_Title_General = 2131821360;
    public static final int LeagueManagement_GroupManagement_dismissGroupAlert_Popup_General = 2131821361;
    public static final int LeagueManagement_GroupManagement_dismissGroup_BtnTitle_General = 2131821362;
    /**
     * LeagueManagement_Initialize holds two values, AddGroup_BtnTitle (2131821363) and
     * NoGroup_State (2131821364).
     */
    public static final int LeagueManagement_Initialize_AddGroup_BtnTitle_General = 2131821363;
    public static final int LeagueManagement_Initialize_NoGroup_State_General = 2131821364;
    /**
     * LeagueManagement_LeagueManagement holds 18 values, 2131821365 to 2131821382. Extension_Link
     * has an _APP field (2131821370) and a _PC field (2131821371), and Renew_Link does the same
     * (2131821380, 2131821381). The caller picks the platform variant.
     */
    public static final int LeagueManagement_LeagueManagement_AboutLeague_Navigation_General = 2131821365;
    public static final int LeagueManagement_LeagueManagement_AccountSubject_Resident_General = 2131821366;
    public static final int LeagueManagement_LeagueManagement_Edit_BtnTitle_General = 2131821367;
    public static final int LeagueManagement_LeagueManagement_ExtensionError_Popup_General = 2131821368;
    public static final int LeagueManagement_LeagueManagement_ExtensionTips_Hint_General = 2131821369;
    public static final int LeagueManagement_LeagueManagement_Extension_Link_APP = 2131821370;
    public static final int LeagueManagement_LeagueManagement_Extension_Link_PC = 2131821371;
    public static final int LeagueManagement_LeagueManagement_Extension_Popup_General = 2131821372;
    public static final int LeagueManagement_LeagueManagement_Full_Toast_General = 2131821373;
    public static final int LeagueManagement_LeagueManagement_GeneralReject_State_General = 2131821374;
    public static final int LeagueManagement_LeagueManagement_IPTerritory_Resident_General = 2131821375;
    public static final int LeagueManagement_LeagueManagement_Intro_Lable_APP = 2131821376;
    public static final int LeagueManagement_LeagueManagement_LeagueID_Resident_General = 2131821377;
    public static final int LeagueManagement_LeagueManagement_MemberNumber_Resident_General = 2131821378;
    public static final int LeagueManagement_LeagueManagement_RenewTips_Hint_General = 2131821379;
    public static final int LeagueManagement_LeagueManagement_Renew_Link_APP = 2131821380;
    public static final int LeagueManagement_LeagueManagement_Renew_Link_PC = 2131821381;
    public static final int LeagueManagement_LeagueManagement_Renew_Popup_General = 2131821382;
    /**
     * LeagueManagement_MemberManagement holds 43 values, 2131821383 to 2131821425.
     * AddFriendBan_BtnTitle (2131821383) and AddFriend_BtnTitle (2131821384) are adjacent, and the
     * ban form comes first because 'B' sorts below '_'.
     */
    public static final int LeagueManagement_MemberManagement_AddFriendBan_BtnTitle_General = 2131821383;
    public static final int LeagueManagement_MemberManagement_AddFriend_BtnTitle_General = 2131821384;
    public static final int LeagueManagement_MemberManagement_AllMembersSearch_Placeholder_General = 2131821385;
    public static final int LeagueManagement_MemberManagement_AllMembersTitle_Title_General = 2131821386;
    public static final int LeagueManagement_MemberManagement_AllMembers_Resident_General = 2131821387;
    public static final int LeagueManagement_MemberManagement_AllowAddFriendDesc_Subtitle_General = 2131821388;
    public static final int LeagueManagement_MemberManagement_AllowAddFriend_Resident_General = 2131821389;
    public static final int LeagueManagement_MemberManagement_AuthSettingTitle_Title_General = 2131821390;
    public static final int LeagueManagement_MemberManagement_AuthSetting_BtnTitle_General = 2131821391;
    public static final int LeagueManagement_MemberManagement_ByRole_Title_General = 2131821392;
    public static final int LeagueManagement_MemberManagement_CheckAll_BtnTitle_General = 2131821393;
    public static final int LeagueManagement_MemberManagement_CreateGroup_Lable_General = 2131821394;
    public static final int LeagueManagement_MemberManagement_EditLeagueInfo_Lable_General = 2131821395;
    public static final int LeagueManagement_MemberManagement_ExitLeagueAlert_Popup_General = 2131821396;
    public static final int LeagueManagement_MemberManagement_FullAuth_Resident_General = 2131821397;
    public static final int LeagueManagement_MemberManagement_GeneralMember_Resident_General = 2131821398;
    public static final int LeagueManagement_MemberManagement_GroupAddFriendBan_BtnTitle_General = 2131821399;
    public static final int LeagueManagement_MemberManagement_IntelligentRecovery_Switch_General = 2131821400;
    /**
     * There are seven separate kick-member prompts, 2131821401 to 2131821407: AlertOp1, AlertOp2,
     * AlertWithMgr, Alert, Blocked, NotInLeague and TransferTo. Code that removes a member must
     * choose the prompt for the case it detected.
     */
    public static final int LeagueManagement_MemberManagement_KickMemberAlertOp1_Popup_General = 2131821401;
    public static final int LeagueManagement_MemberManagement_KickMemberAlertOp2_Popup_General = 2131821402;
    public static final int LeagueManagement_MemberManagement_KickMemberAlertWithMgr_Popup_General = 2131821403;
    public static final int LeagueManagement_MemberManagement_KickMemberAlert_Popup_General = 2131821404;
    public static final int LeagueManagement_MemberManagement_KickMemberBlocked_Popup_General = 2131821405;
    public static final int LeagueManagement_MemberManagement_KickMemberNotInLeague_Popup_General = 2131821406;
    public static final int LeagueManagement_MemberManagement_KickMemberTransferTo_Popup_General = 2131821407;
    public static final int LeagueManagement_MemberManagement_KickMember_BtnTitle_General = 2131821408;
    public static final int LeagueManagement_MemberManagement_LeagueInfor_Navigation_General = 2131821409;
    public static final int LeagueManagement_MemberManagement_LeagueManager_Lable_General = 2131821410;
    public static final int LeagueManagement_MemberManagement_LeagueOwner_Resident_General = 2131821411;
    public static final int LeagueManagement_MemberManagement_MembersListTitleRole_Title_General = 2131821412;
    public static final int LeagueManagement_MemberManagement_Nav_Navigation_General = 2131821413;
    public static final int LeagueManagement_MemberManagement_Operation_Title_General = 2131821414;
    public static final int LeagueManagement_MemberManagement_PeopleCount_Title_General = 2131821415;
    public static final int LeagueManagement_MemberManagement_RobotManagement_Lable_General = 2131821416;
    public static final int LeagueManagement_MemberManagement_Role_Title_General = 2131821417;
    public static final int LeagueManagement_MemberManagement_SelectedMember_Lable_General = 2131821418;
    public static final int LeagueManagement_MemberManagement_SetRoleBtn_BtnTitle_General = 2131821419;
    public static final int LeagueManagement_MemberManagement_SetRole_Title_General = 2131821420;
    public static final int LeagueManagement_MemberManagement_Title_Title_General = 2131821421;
    public static final int LeagueManagement_MemberManagement_addFriendTip_Toast_General = 2131821422;
    public static final int LeagueManagement_MemberManagement_filter_Title_General = 2131821423;
    public static final int LeagueManagement_MemberManagement_viewAuthority_BtnTitle_General = 2131821424;
    public static final int LeagueManagement_MemberManagement_youAreRemoved_Lable_General = 2131821425;
    /**
     * LeagueManagement_ProfilePage holds 26 values, 2131821426 to 2131821451. The Opposite* status
     * lines (Blocked, Cancelled, IsGroupOwner, QuitGroup, QuitLeague) are consecutive, 2131821442
     * to 2131821446, so a profile view maps each status to one of these fields.
     */
    public static final int LeagueManagement_ProfilePage_AddRemark_Placeholder_General = 2131821426;
    public static final int LeagueManagement_ProfilePage_AffiliatedLeague_Resident_General = 2131821427;
    public static final int LeagueManagement_ProfilePage_ExitLeagueBtn_Resident_General = 2131821428;
    public static final int LeagueManagement_ProfilePage_GroupBlocked_Resident_General = 2131821429;
    public static final int LeagueManagement_ProfilePage_GroupDisallowAddFrid_Resident_General = 2131821430;
    public static final int LeagueManagement_ProfilePage_GroupDismissed_Resident_General = 2131821431;
    public static final int LeagueManagement_ProfilePage_GroupNumber_Resident_General = 2131821432;
    /**
     * There are three separate blacklist button titles: InGroupBalcklist (2131821433),
     * InLeagueBlackList (2131821434) and InMyBlackList (2131821435). They differ in spelling and
     * case, so each must be referenced exactly as declared.
     */
    public static final int LeagueManagement_ProfilePage_InGroupBalcklist_BtnTitle_General = 2131821433;
    public static final int LeagueManagement_ProfilePage_InLeagueBlackList_BtnTitle_General = 2131821434;
    public static final int LeagueManagement_ProfilePage_InMyBlackList_BtnTitle_General = 2131821435;
    public static final int LeagueManagement_ProfilePage_InvitedBy_Resident_General = 2131821436;
    public static final int LeagueManagement_ProfilePage_Inviter_Resident_General = 2131821437;
    public static final int LeagueManagement_ProfilePage_JoinInByQR_Resident_General = 2131821438;
    public static final int LeagueManagement_ProfilePage_LeagueBlocked_BtnTitle_General = 2131821439;
    public static final int LeagueManagement_ProfilePage_LeagueNumber_Resident_General = 2131821440;
    public static final int LeagueManagement_ProfilePage_NameInGroup_Resident_General = 2131821441;
    public static final int LeagueManagement_ProfilePage_OppositeBlocked_Resident_General = 2131821442;
    public static final int LeagueManagement_ProfilePage_OppositeCancelled_Resident_General = 2131821443;
    public static final int LeagueManagement_ProfilePage_OppositeIsGroupOwner_Resident_General = 2131821444;
    public static final int LeagueManagement_ProfilePage_OppositeQuitGroup_Resident_General = 2131821445;
    public static final int LeagueManagement_ProfilePage_OppositeQuitLeague_Resident_General = 2131821446;
    public static final int LeagueManagement_ProfilePage_SendMsg_BtnTitle_General = 2131821447;
    public static final int LeagueManagement_ProfilePage_ThisUserUsedToJoinGroup_Resident_General = 2131821448;
    public static final int LeagueManagement_ProfilePage_UsedToBeFrd_Resident_General = 2131821449;
    public static final int LeagueManagement_ProfilePage_UsedToJoinGroup_Resident_General = 2131821450;
    public static final int LeagueManagement_ProfilePage_WaitApproval_BtnTitle_General = 2131821451;
    /**
     * LeagueManagement_SwitchIdentity holds seven values, 2131821452 to 2131821458.
     */
    public static final int LeagueManagement_SwitchIdentity_Already_Resident_General = 2131821452;
    public static final int LeagueManagement_SwitchIdentity_Another_Drawer_General = 2131821453;
    public static final int LeagueManagement_SwitchIdentity_BtnTitle_General = 2131821454;
    public static final int LeagueManagement_SwitchIdentity_LeagueIdentity_Resident_General = 2131821455;
    public static final int LeagueManagement_SwitchIdentity_Link_General = 2131821456;
    public static final int LeagueManagement_SwitchIdentity_Recently_Lable_General = 2131821457;
    public static final int LeagueManagement_SwitchIdentity_Status_State_General = 2131821458;
    /**
     * LeagueManagement_TransferLeague holds 16 values, 2131821459 to 2131821474, and closes the
     * LeagueManagement_ block. There are seven separate SMSCode entries for the alert, link,
     * description, retry, success, tips and wrong-code cases.
     */
    public static final int LeagueManagement_TransferLeague_OwnerAlertItem2_Popup_General = 2131821459;
    public static final int LeagueManagement_TransferLeague_RealNameAlertDes_Popup_General = 2131821460;
    public static final int LeagueManagement_TransferLeague_RealNameAlert_Popup_General = 2131821461;
    public static final int LeagueManagement_TransferLeague_RealNameRemindSent_Toast_General = 2131821462;
    public static final int LeagueManagement_TransferLeague_RealNameRemind_Hint_General = 2131821463;
    public static final int LeagueManagement_TransferLeague_SMSCodeAlert_Popup_General = 2131821464;
    public static final int LeagueManagement_TransferLeague_SMSCodeCantRec_Link_General = 2131821465;
    public static final int LeagueManagement_TransferLeague_SMSCodeDes_Popup_General = 2131821466;
    public static final int LeagueManagement_TransferLeague_SMSCodeRetry_Popup_General = 2131821467;
    public static final int LeagueManagement_TransferLeague_SMSCodeSucc_Toast_General = 2131821468;
    public static final int LeagueManagement_TransferLeague_SMSCodeTips_Popup_General = 2131821469;
    public static final int LeagueManagement_TransferLeague_SMSCodeWrong_Toast_General = 2131821470;
    public static final int LeagueManagement_TransferLeague_SelectMember_Popup_General = 2131821471;
    public static final int LeagueManagement_TransferLeague_TransferLeagueOwnerAlertItem1_Popup_General = 2131821472;
    public static final int LeagueManagement_TransferLeague_TransferLeagueOwnerAlert_Popup_General = 2131821473;
    public static final int LeagueManagement_TransferLeague_TransferLeagueOwner_Link_General = 2131821474;
    /**
     * Fifth block of unprefixed names, LeastCharacter through LogOut: five values from 2131821475
     * to 2131821479. LogOut sorts before the Login_ block because 'O' is below 'i'.
     */
    public static final int LeastCharacter = 2131821475;
    public static final int LeftSB = 2131821476;
    public static final int LimitFriend = 2131821477;
    public static final int LoadComplete = 2131821478;
    public static final int LogOut = 2131821479;
    /**
     * Login_ holds 88 values, 2131821480 to 2131821567 (1567 - 1480 + 1 = 88).
     */
    public static final int Login_AccountInput_Placeholder_General = 2131821480;
    public static final int Login_AccountLoginBtn_BtnText_General = 2131821481;
    public static final int Login_AccountLoginPage_1_Title_Mobile = 2131821482;
    public static final int Login_AccountLoginPage_2_Title_Mobile = 2131821483;
    public static final int Login_AccountLoginPage_BtnText_General = 2131821484;
    public static final int Login_AccountLoginPage_Subtitle_General = 2131821485;
    public static final int Login_AccountLogin_PWDLogin_BtnText_General = 2131821486;
    public static final int Login_Appleid_BtnText_General = 2131821487;
    /**
     * The failed-login messages are keyed by attempt count. Failed3times has content,
     * continue-button and title fields (2131821488 to 2131821490), Failed4times has only a toast
     * (2131821491), and Failed5times has content and title (2131821492 and 2131821493). The
     * counting code must pick the fields for the count it reached.
     */
    public static final int Login_Failed3times_Content_Popup_General = 2131821488;
    public static final int Login_Failed3times_Continuebtn_Popup_General = 2131821489;
    public static final int Login_Failed3times_Title_Popup_General = 2131821490;
    public static final int Login_Failed4times_Toast_General = 2131821491;
    public static final int Login_Failed5times_Content_Popup_General = 2131821492;
    public static final int Login_Failed5times_Title_Popup_General = 2131821493;
    public static final int Login_ForgetPassword_Textbtn_General = 2131821494;
    public static final int Login_KickedOut_DesktopKicked_Popup_General = 2131821495;
    public static final int Login_KickedOut_NoLongerSafe_Popup_General = 2131821496;
    public static final int Login_Lock_Content_Popup_General = 2131821497;
    public static final int Login_LoginFailed_Toast_General = 2131821498;
    public static final int Login_LoginPageSubtitle_Link_General = 2131821499;
    public static final int Login_Login_Link_General = 2131821500;
    public static final int Login_Loginlaw_Link_General = 2131821501;
    public static final int Login_Loginlaw_Resident_General = 2131821502;
    public static final int Login_Loginlawand_Resident_General = 2131821503;
    public static final int Login_Loginprivacy_Link_General = 2131821504;
    public static final int Login_MobilePage_Textbtn_Mobile = 2131821505;
    public static final int Login_PWDVerify_DoubleVerify_Hint_General = 2131821506;
    public static final int Login_PasswordInput_Placeholder_General = 2131821507;
    public static final int Login_PasswordInput_Resident_General = 2131821508;
    public static final int Login_PhoneNumberLogin_Placeholder_General = 2131821509;
    public static final int Login_PhoneNumberVerify_NewdeviceVerifyConfirm_BtnText_General = 2131821510;
    public static final int Login_PhoneNumberVerify_NewdeviceVerifyTitle_Popup_General = 2131821511;
    public static final int Login_PhoneNumberVerify_NewdeviceVerify_Hint_General = 2131821512;
    public static final int Login_PhoneNumberVerify_Toast_General = 2131821513;
    public static final int Login_PhoneNumberVerify_VerifyFailed_Toast_General = 2131821514;
    public static final int Login_PhoneNumberVerify_VerifyLimit_Toast_General = 2131821515;
    public static final int Login_PhoneNumber_ChooseCountryorArea_Title_General = 2131821516;
    public static final int Login_PhoneNumber_PhoneLoginorRegister_BtnText_General = 2131821517;
    public static final int Login_PhoneNumber_Subtitle_General = 2131821518;
    public static final int Login_PhoneNumber_SwitchAccountLogin_Textbtn_General = 2131821519;
    public static final int Login_PhoneVerify_DoubleVerify_Hint_General = 2131821520;
    public static final int Login_RegisterAccount_MaxLimit_Hint_General = 2131821521;
    public static final int Login_RegisterAccount_SpecialText_Hint_General = 2131821522;
    public static final int Login_RegisterAcountInput_Placeholder_General = 2131821523;
    public static final int Login_RegisterAvatar_Resident_General = 2131821524;
    public static final int Login_RegisterNickNameInput_Placeholder_General = 2131821525;
    public static final int Login_RegisterNickName_Allspace_Hint_General = 2131821526;
    public static final int Login_RegisterNickName_MaxLimit_Hint_General = 2131821527;
    public static final int Login_RegisterNickName_NanoLimit_Hint_General = 2131821528;
    public static final int Login_RegisterNickNamelegal_Hint_General = 2131821529;
    public static final int Login_RegisterPasswordSettings_Finishbtn_BtnText_General = 2131821530;
    public static final int Login_RegisterPasswordSettings_PWInputSubscribe_Resident_General = 2131821531;
    public static final int Login_RegisterPasswordSettings_PWInput_Resident_General = 2131821532;
    public static final int Login_RegisterPasswordSettings_PatternLockFailed_Toast_General = 2131821533;
    public static final int Login_RegisterPasswordSettings_PatternLockReset_Resident_General = 2131821534;
    public static final int Login_RegisterPasswordSettings_PatternLockSubscribe_Resident_General = 2131821535;
    public static final int Login_RegisterPasswordSettings_PatternLock_Resident_General = 2131821536;
    public static final int Login_RegisterPasswordSettings_Resident_General = 2131821537;
    public static final int Login_RegisterPasswordSettings_Subtitle_General = 2131821538;
    public static final int Login_RegisterPasswordSettings_Title_General = 2131821539;
    /**
     * The register-verify entries Login_RegisterPhoneVerifyCode_State, _Subtitle, _Textbtn and
     * _Title hold 2131821540 to 2131821543. Login_RegisterPhoneVerify_Resident follows at
     * 2131821544, after them, because 'C' sorts below '_'.
     */
    public static final int Login_RegisterPhoneVerifyCode_State_General = 2131821540;
    public static final int Login_RegisterPhoneVerifyCode_Subtitle_General = 2131821541;
    public static final int Login_RegisterPhoneVerifyCode_Textbtn_General = 2131821542;
    public static final int Login_RegisterPhoneVerifyCode_Title_General = 2131821543;
    public static final int Login_RegisterPhoneVerify_Resident_General = 2131821544;
    public static final int Login_RegisterPhonenum_Placeholder_General = 2131821545;
    public static final int Login_RegisterPhonenum_Resident_General = 2131821546;
    public static final int Login_Register_BtnText_General = 2131821547;
    public static final int Login_Register_FirstPopup1_Resident_General = 2131821548;
    public static final int Login_Register_FirstPopup2_Resident_General = 2131821549;
    public static final int Login_Register_FirstPopup_Title_General = 2131821550;
    public static final int Login_Register_PWInput_Placeholder_General = 2131821551;
    public static final int Login_Register_Resident_General = 2131821552;
    public static final int Login_Register_SecurityAuthenticationTips_Hint_General = 2131821553;
    public static final int Login_Register_SecurityAuthentication_Resident_General = 2131821554;
    public static final int Login_Register_Subtitle_Resident_General = 2131821555;
    public static final int Login_Register_Title_General = 2131821556;
    public static final int Login_Register_Title_Resident_General = 2131821557;
    public static final int Login_Register_repeat_Hint_General = 2131821558;
    public static final int Login_Retrieval_Popup_General = 2131821559;
    public static final int Login_SwitchVerifyCode_Textbtn_General = 2131821560;
    public static final int Login_ThirdParty_Link_General = 2131821561;
    public static final int Login_TipsCancelBtn_BtnText_General = 2131821562;
    public static final int Login_TipsContent_Checkdetail_Popup_General = 2131821563;
    public static final int Login_TipsContinueBtn_BtnText_General = 2131821564;
    public static final int Login_TipsTitle_CheckItem_Popup_General = 2131821565;
    public static final int Login_TipsTitle_Checkdetail_Popup_General = 2131821566;
    public static final int Login_Wechat_BtnText_Mobile = 2131821567;
    /**
     * Sixth block of unprefixed names, MessageNone through PeopleCount: 18 values from 2131821568
     * to 2131821585. Messageloading (2131821569) starts with the same word as MessageNone but has
     * a lowercase 'l'.
     */
    public static final int MessageNone = 2131821568;
    public static final int Messageloading = 2131821569;
    public static final int Minute = 2131821570;
    public static final int Modify = 2131821571;
    public static final int Monday = 2131821572;
    public static final int Month = 2131821573;
    public static final int MoreDetails = 2131821574;
    /**
     * NetworkError (2131821575) and NetworkIssueTryAgain (2131821576) are separate messages, so a
     * caller must choose between them for a given failure.
     */
    public static final int NetworkError = 2131821575;
    public static final int NetworkIssueTryAgain = 2131821576;
    public static final int Next = 2131821577;
    public static final int NickName = 2131821578;
    public static final int NoContent = 2131821579;
    public static final int NoData = 2131821580;
    public static final int NoIntro = 2131821581;
    public static final int Official = 2131821582;
    public static final int OpSuccess = 2131821583;
    public static final int PastDue = 2131821584;
    public static final int PeopleCount = 2131821585;
    /**
     * PublicComponents_ holds 64 values, 2131821586 to 2131821649 (1649 - 1586 + 1 = 64). Its
     * sub-blocks are Abandon (9 entries), Collection (1), FriendVerification (11),
     * GroupVerification (30), Push (2), Secretary (6) and SystemMessage (5).
     */
    public static final int PublicComponents_Abandon_Account_BtnTitle_General = 2131821586;
    public static final int PublicComponents_Abandon_Account_Message_General = 2131821587;
    public static final int PublicComponents_Abandon_Account_Popup_General = 2131821588;
    public static final int PublicComponents_Abandon_AddGroup_BtnTitle_General = 2131821589;
    public static final int PublicComponents_Abandon_GroupAddFriend_BtnTitle_General = 2131821590;
    public static final int PublicComponents_Abandon_Group_BtnTitle_General = 2131821591;
    public static final int PublicComponents_Abandon_Group_Popup_General = 2131821592;
    public static final int PublicComponents_Abandon_LeagueAddFriend_BtnTitle_General = 2131821593;
    public static final int PublicComponents_Abandon_League_Popup_General = 2131821594;
    public static final int PublicComponents_Collection_Title_General = 2131821595;
    public static final int PublicComponents_FriendVerification_AddFriendPopupCancel_BtnTitle_General = 2131821596;
    public static final int PublicComponents_FriendVerification_AddFriendPopupSend_BtnTitle_General = 2131821597;
    public static final int PublicComponents_FriendVerification_AddFriendPopup_Title_General = 2131821598;
    public static final int PublicComponents_FriendVerification_FriendApplicationWithoutGroup_Message_General = 2131821599;
    public static final int PublicComponents_FriendVerification_FriendPostWithoutGroup_Message_General = 2131821600;
    public static final int PublicComponents_FriendVerification_FriendPostscript_Message_General = 2131821601;
    /**
     * A received friend application has separate WithReason (2131821602) and WithoutReason
     * (2131821603) messages. The caller branches on whether a reason is present instead of
     * formatting one string both ways.
     */
    public static final int PublicComponents_FriendVerification_YouReceiveFriendApplicationWithReason_Message_General = 2131821602;
    public static final int PublicComponents_FriendVerification_YouReceiveFriendApplicationWithoutReason_Message_General = 2131821603;
    public static final int PublicComponents_FriendVerification_YouReceiveFriendApplication_Overview_General = 2131821604;
    public static final int PublicComponents_FriendVerification_YouSendFriendApplication_Message_General = 2131821605;
    public static final int PublicComponents_FriendVerification_YourFriendApplicationPass_Overview_General = 2131821606;
    /**
     * PublicComponents_GroupVerification holds 30 values, 2131821607 to 2131821636. Many outcomes
     * come in _Message and _Overview pairs, such as YourInvitationPass at 2131821635 and
     * 2131821636. A notification and its summary need one field each.
     */
    public static final int PublicComponents_GroupVerification_AgreeApply_BtnTitle_General = 2131821607;
    public static final int PublicComponents_GroupVerification_ApplyForJoiningGroup_Overview_General = 2131821608;
    public static final int PublicComponents_GroupVerification_AttachmentOfApply_Message_General = 2131821609;
    public static final int PublicComponents_GroupVerification_DefaultRefuseReason_Message_General = 2131821610;
    public static final int PublicComponents_GroupVerification_HaveAgreed_Overview_General = 2131821611;
    public static final int PublicComponents_GroupVerification_HavePassed_Message_General = 2131821612;
    public static final int PublicComponents_GroupVerification_OthersInvitation_Message_General = 2131821613;
    public static final int PublicComponents_GroupVerification_OutOfDate_BtnTitle_General = 2131821614;
    public static final int PublicComponents_GroupVerification_Postscript_Message_General = 2131821615;
    public static final int PublicComponents_GroupVerification_RefuseApply_BtnTitle_General = 2131821616;
    public static final int PublicComponents_GroupVerification_RefusePopupCancel_BtnTitle_General = 2131821617;
    public static final int PublicComponents_GroupVerification_RefusePopupReason_Placeholder_General = 2131821618;
    public static final int PublicComponents_GroupVerification_RefusePopupReason_Title_General = 2131821619;
    public static final int PublicComponents_GroupVerification_RefusePopupSend_BtnTitle_General = 2131821620;
    public static final int PublicComponents_GroupVerification_RefuseReason_Message_General = 2131821621;
    public static final int PublicComponents_GroupVerification_Refuse_Message_General = 2131821622;
    public static final int PublicComponents_GroupVerification_Wait_Message_General = 2131821623;
    public static final int PublicComponents_GroupVerification_YouApplyForJoiningGroup_Message_General = 2131821624;
    public static final int PublicComponents_GroupVerification_YouReceiveInvitationJoin_Message_General = 2131821625;
    public static final int PublicComponents_GroupVerification_YouReceiveInvitationJoin_Overview_General = 2131821626;
    public static final int PublicComponents_GroupVerification_YouReceiveInvitation_Message_General = 2131821627;
    public static final int PublicComponents_GroupVerification_YouReceiveInvitation_Overview_General = 2131821628;
    public static final int PublicComponents_GroupVerification_YouSendInvitation_Message_General = 2131821629;
    public static final int PublicComponents_GroupVerification_YourApplicationFail_Overview_General = 2131821630;
    public static final int PublicComponents_GroupVerification_YourApplicationPass_Overview_General = 2131821631;
    /**
     * A failed invitation has three fields: FailWithReason_Message (2131821632),
     * FailWithoutReason_Message (2131821633) and Fail_Overview (2131821634).
     */
    public static final int PublicComponents_GroupVerification_YourInvitationFailWithReason_Message_General = 2131821632;
    public static final int PublicComponents_GroupVerification_YourInvitationFailWithoutReason_Message_General = 2131821633;
    public static final int PublicComponents_GroupVerification_YourInvitationFail_Overview_General = 2131821634;
    public static final int PublicComponents_GroupVerification_YourInvitationPass_Message_General = 2131821635;
    public static final int PublicComponents_GroupVerification_YourInvitationPass_Overview_General = 2131821636;
    public static final int PublicComponents_Push_Friend_Message_General = 2131821637;
    public static final int PublicComponents_Push_Group_Message_General = 2131821638;
    /**
     * PublicComponents_Secretary holds six values, 2131821639 to 2131821644. mobilesetup_Toast
     * comes last because of its lowercase segment.
     */
    public static final int PublicComponents_Secretary_Friend_Navigation_General = 2131821639;
    public static final int PublicComponents_Secretary_Group_Navigation_General = 2131821640;
    public static final int PublicComponents_Secretary_SecretaryTips_Hint_General = 2131821641;
    public static final int PublicComponents_Secretary_Secretary_Title_General = 2131821642;
    public static final int PublicComponents_Secretary_System_Navigation_General = 2131821643;
    public static final int PublicComponents_Secretary_mobilesetup_Toast_General = 2131821644;
    public static final int PublicComponents_SystemMessage_CancelManager_Hint_General = 2131821645;
    public static final int PublicComponents_SystemMessage_RemoveFromGroup_Hint_General = 2131821646;
    public static final int PublicComponents_SystemMessage_SetManager_Hint_General = 2131821647;
    public static final int PublicComponents_SystemMessage_Tips_Resident_General = 2131821648;
    public static final int PublicComponents_SystemMessage_TransferFriends_Hint_General = 2131821649;
    /**
     * Seventh block of unprefixed names, Recent through Uploading: 33 values from 2131821650 to
     * 2131821682. LeftSB (2131821476) and RightSB (2131821657) belong together in use, but their
     * names put them far apart.
     */
    public static final int Recent = 2131821650;
    public static final int Refuse = 2131821651;
    public static final int RejoinClub = 2131821652;
    public static final int RejoinClubBtn = 2131821653;
    public static final int RelatedRecord = 2131821654;
    public static final int Reloading = 2131821655;
    public static final int ReplicatedLogin = 2131821656;
    public static final int RightSB = 2131821657;
    public static final int Robot = 2131821658;
    public static final int Saturday = 2131821659;
    public static final int Save = 2131821660;
    /**
     * SaveFailed (2131821661), SaveSuccess (2131821662) and Saving (2131821663) are adjacent,
     * separate states. A save flow must name each field and must not step from one to the next by
     * adding 1.
     */
    public static final int SaveFailed = 2131821661;
    public static final int SaveSuccess = 2131821662;
    public static final int Saving = 2131821663;
    public static final int Scan = 2131821664;
    public static final int Search = 2131821665;
    public static final int Second = 2131821666;
    public static final int SelectMemberFail = 2131821667;
    public static final int Selected = 2131821668;
    public static final int Send = 2131821669;
    public static final int SendSuccess = 2131821670;
    public static final int SetSuccess = 2131821671;
    public static final int Share = 2131821672;
    public static final int Skip = 2131821673;
    public static final int Sunday = 2131821674;
    public static final int Synthesis = 2131821675;
    public static final int Tail = 2131821676;
    public static final int ThisWeek = 2131821677;
    public static final int Thursday = 2131821678;
    /**
     * Today (2131821679), Yesterday (2131821900) and YesterdayWithTime (2131821901) are far apart
     * because of name order. A relative-date formatter must map each case to its field.
     */
    public static final int Today = 2131821679;
    public static final int Tuesday = 2131821680;
    public static final int UploadAgain = 2131821681;
    public static final int Uploading = 2131821682;
    /**
     * UserCenter_ holds 211 values, 2131821683 to 2131821893 (1893 - 1683 + 1 = 211). It is the
     * last uppercase prefix block.
     */
    public static final int UserCenter_AccountLogout_ClickTooOften_Toast_General = 2131821683;
    public static final int UserCenter_AccountLogout_Condition1_Resident_General = 2131821684;
    public static final int UserCenter_AccountLogout_Condition2_Resident_General = 2131821685;
    public static final int UserCenter_AccountLogout_HasActiveLeagueContent_Hint_General = 2131821686;
    public static final int UserCenter_AccountLogout_HasActiveLeagueTitle_Hint_General = 2131821687;
    public static final int UserCenter_AccountLogout_Logout_BtnTitle_General = 2131821688;
    public static final int UserCenter_AccountLogout_QualificationInspectionFailed_Lable_General = 2131821689;
    public static final int UserCenter_AccountLogout_QualificationInspectionPass_Lable_General = 2131821690;
    public static final int UserCenter_AccountLogout_Resident_General = 2131821691;
    public static final int UserCenter_AccountLogout_Review_BtnTitle_General = 2131821692;
    public static final int UserCenter_AccountLogout_SubTitle_Resident_General = 2131821693;
    public static final int UserCenter_AccountLogout_Title_General = 2131821694;
    public static final int UserCenter_AccountLogout_Title_Resident_General = 2131821695;
    public static final int UserCenter_AccountManage_AccountInvalid_Toast_General = 2131821696;
    public static final int UserCenter_AccountManage_AccountModifySuccess_Toast_General = 2131821697;
    public static final int UserCenter_AccountManage_Input_Resident_General = 2131821698;
    public static final int UserCenter_AccountManage_Placeholder_General = 2131821699;
    public static final int UserCenter_AccountManage_Resident_General = 2131821700;
    public static final int UserCenter_AccountManage_Tip1_Hint_General = 2131821701;
    public static final int UserCenter_AccountManage_Tip2_Hint_General = 2131821702;
    public static final int UserCenter_AccountManage_Title_General = 2131821703;
    public static final int UserCenter_AddNewIdentity_BtnTitle_General = 2131821704;
    public static final int UserCenter_AddNewIdentity_IdentityTooMuch_Toast_General = 2131821705;
    public static final int UserCenter_AddNewIdentity_Title_General = 2131821706;
    public static final int UserCenter_AkeyAccountManage_AppleID_Resident_General = 2131821707;
    public static final int UserCenter_AkeyAccountManage_AvatarIllegal_Toast_General = 2131821708;
    public static final int UserCenter_AkeyAccountManage_AvatarModifySuccess_Toast_General = 2131821709;
    public static final int UserCenter_AkeyAccountManage_Avatar_Resident_General = 2131821710;
    public static final int UserCenter_AkeyAccountManage_GesturesEncrypted_Resident_General = 2131821711;
    public static final int UserCenter_AkeyAccountManage_Password_Resident_General = 2131821712;
    public static final int UserCenter_AkeyAccountManage_Phone_Resident_General = 2131821713;
    public static final int UserCenter_AkeyAccountManage_State_General = 2131821714;
    public static final int UserCenter_AkeyAccountManage_Title_General = 2131821715;
    public static final int UserCenter_AkeyAccountManage_Wechat_Resident_General = 2131821716;
    public static final int UserCenter_AkeyAccountModify_AccountNoModifyTime_Hint_General = 2131821717;
    public static final int UserCenter_AkeyAccountModify_AppleIDBindSuccess_Toast_General = 2131821718;
    public static final int UserCenter_AkeyAccountModify_AppleIDInvalid_Toast_General = 2131821719;
    public static final int UserCenter_AkeyAccountModify_BtnTitle_General = 2131821720;
    public static final int UserCenter_AkeyAccountModify_ClickWhileHasAppleID_Popup_General = 2131821721;
    public static final int UserCenter_AkeyAccountModify_ClickWhileHasWechat_Popup_General = 2131821722;
    public static final int UserCenter_AkeyAccountModify_Hint_General = 2131821723;
    public static final int UserCenter_AkeyAccountModify_Resident_General = 2131821724;
    public static final int UserCenter_AkeyAccountModify_Title_General = 2131821725;
    public static final int UserCenter_AkeyAccountModify_WechatBindSuccess_Toast_General = 2131821726;
    public static final int UserCenter_AkeyAccountModify_WechatInvalid_Toast_General = 2131821727;
    public static final int UserCenter_DataEdit_Click_Popup_General = 2131821728;
    public static final int UserCenter_DataEdit_Delete_BtnTitle_General = 2131821729;
    public static final int UserCenter_DataEdit_Title_General = 2131821730;
    public static final int UserCenter_EditionInfor_ClickTooOften_Toast_General = 2131821731;
    public static final int UserCenter_EditionInfor_ClickUpdate_Toast_General = 2131821732;
    public static final int UserCenter_EditionInfor_DownloadAgagin_BtnTitle_General = 2131821733;
    public static final int UserCenter_EditionInfor_DownloadFailed_Toast_General = 2131821734;
    public static final int UserCenter_EditionInfor_DownloadFinish_Popup_General = 2131821735;
    public static final int UserCenter_EditionInfor_FindNewEditionUpdate_BtnTitle_General = 2131821736;
    public static final int UserCenter_EditionInfor_FindNewEdition_Lable_General = 2131821737;
    public static final int UserCenter_EditionInfor_FindNewEdition_Popup_General = 2131821738;
    public static final int UserCenter_EditionInfor_NetworkWrong_State_General = 2131821739;
    public static final int UserCenter_EditionInfor_NotFindNewEdition_Toast_General = 2131821740;
    public static final int UserCenter_EditionInfor_Phone_Resident_General = 2131821741;
    public static final int UserCenter_EditionInfor_PrivatePolicy_BtnTitle_General = 2131821742;
    public static final int UserCenter_EditionInfor_Restart_BtnTitle_General = 2131821743;
    public static final int UserCenter_EditionInfor_Rights_Resident_General = 2131821744;
    public static final int UserCenter_EditionInfor_SDK_BtnTitle_General = 2131821745;
    public static final int UserCenter_EditionInfor_Title_General = 2131821746;
    public static final int UserCenter_EditionInfor_Update_BtnTitle_General = 2131821747;
    public static final int UserCenter_EditionInfor_UserAgreement_BtnTitle_General = 2131821748;
    public static final int UserCenter_FontSize_ClickSave_Popup_General = 2131821749;
    public static final int UserCenter_FontSize_Detail_Navigation_General = 2131821750;
    public static final int UserCenter_FontSize_List_Navigation_General = 2131821751;
    public static final int UserCenter_FontSize_Title_General = 2131821752;
    public static final int UserCenter_GesturesEncryptedModify_Resident_General = 2131821753;
    public static final int UserCenter_GesturesEncryptedVerify_GesturesEncryptedModifySuccess_Toast_General = 2131821754;
    public static final int UserCenter_GesturesEncryptedVerify_GesturesEncryptedNotSame_Toast_General = 2131821755;
    public static final int UserCenter_GesturesEncryptedVerify_Link_General = 2131821756;
    public static final int UserCenter_GesturesEncryptedVerify_Resident_General = 2131821757;
    public static final int UserCenter_Homepage_LoginAfterLogoutFailed_Toast_General = 2131821758;
    public static final int UserCenter_IdentityManage_Hint_General = 2131821759;
    public static final int UserCenter_IdentityVerify_ClickOtherEncrypt_Drawer_General = 2131821760;
    public static final int UserCenter_IdentityVerify_ClickOtherMobile_Drawer_General = 2131821761;
    public static final int UserCenter_IdentityVerify_ClickOtherPassword_Drawer_General = 2131821762;
    public static final int UserCenter_IdentityVerify_ClickWHileGesturesEncryptedLock_Popup_General = 2131821763;
    public static final int UserCenter_IdentityVerify_ClickWHileMobileVerifyCD_Toast_General = 2131821764;
    /**
     * The gesture-failure messages follow attempt counts much as the login ones do. Failed3Times
     * and Failed4Times are toasts (2131821765 and 2131821766), and Failed5Times has a popup
     * (2131821767) and a title (2131821768).
     */
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed3Times_Toast_General = 2131821765;
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed4Times_Toast_General = 2131821766;
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed5Times_Popup_General = 2131821767;
    public static final int UserCenter_IdentityVerify_GesturesEncryptedFailed5Times_Title_General = 2131821768;
    public static final int UserCenter_IdentityVerify_LessThan4Points_Toast_General = 2131821769;
    public static final int UserCenter_IdentityVerify_Link_General = 2131821770;
    public static final int UserCenter_IdentityVerify_MobileVerifyFailedExceed_Toast_General = 2131821771;
    public static final int UserCenter_IdentityVerify_MobileVerifyFailed_Toast_General = 2131821772;
    /**
     * The password-failure messages use the same counts. 3Times and 4Times are toasts (2131821773
     * and 2131821774), 5Times has a popup and a title (2131821775 and 2131821776), and
     * PasswordLock_Popup follows at 2131821777.
     */
    public static final int UserCenter_IdentityVerify_PasswordFailed3Times_Toast_General = 2131821773;
    public static final int UserCenter_IdentityVerify_PasswordFailed4Times_Toast_General = 2131821774;
    public static final int UserCenter_IdentityVerify_PasswordFailed5Times_Popup_General = 2131821775;
    public static final int UserCenter_IdentityVerify_PasswordFailed5Times_Title_General = 2131821776;
    public static final int UserCenter_IdentityVerify_PasswordLock_Popup_General = 2131821777;
    public static final int UserCenter_IdentityVerify_Password_Placeholder_General = 2131821778;
    public static final int UserCenter_IdentityVerify_Password_Resident_General = 2131821779;
    public static final int UserCenter_IdentityVerify_Password_Subtitle_General = 2131821780;
    public static final int UserCenter_IdentityVerify_Password_Title_General = 2131821781;
    public static final int UserCenter_IdentityVerify_PhoneVerifyCD_BtnTitle_General = 2131821782;
    public static final int UserCenter_IdentityVerify_Phone_BtnTitle_General = 2131821783;
    public static final int UserCenter_IdentityVerify_Phone_Resident_General = 2131821784;
    public static final int UserCenter_IdentityVerify_Phone_Title_General = 2131821785;
    public static final int UserCenter_IdentityVerify_SingleGesturesEncryptedFailed_Toast_General = 2131821786;
    public static final int UserCenter_IdentityVerify_SinglePasswordFailed_Toast_General = 2131821787;
    public static final int UserCenter_IdentityVerify_Title_General = 2131821788;
    public static final int UserCenter_Login_LogWhileLogout_Popup_General = 2131821789;
    public static final int UserCenter_Login_LogoutFinish_Popup_General = 2131821790;
    public static final int UserCenter_Login_PasswordModified_Popup_General = 2131821791;
    public static final int UserCenter_LogoutNotice_Resident_General = 2131821792;
    public static final int UserCenter_Me_About_Navigation_General = 2131821793;
    public static final int UserCenter_Me_AkeyNum_Resident_General = 2131821794;
    public static final int UserCenter_Me_CentreEntrence_Resident_General = 2131821795;
    public static final int UserCenter_Me_CreateIdentity_BtnTitle_General = 2131821796;
    public static final int UserCenter_Me_DeleteIdentity_Drawer_General = 2131821797;
    public static final int UserCenter_Me_E2EE_BtnTitle_General = 2131821798;
    public static final int UserCenter_Me_E2EE_Resident_General = 2131821799;
    public static final int UserCenter_Me_E2EE_Title_General = 2131821800;
    public static final int UserCenter_Me_Edit_BtnTitle_General = 2131821801;
    public static final int UserCenter_Me_Enable_BtnTitle_General = 2131821802;
    public static final int UserCenter_Me_HeadImmiediately_BtnTitle_General = 2131821803;
    public static final int UserCenter_Me_IdentityQAExample_Resident_General = 2131821804;
    public static final int UserCenter_Me_IdentityQA_BtnTitle_General = 2131821805;
    public static final int UserCenter_Me_IdentityQA_Resident_General = 2131821806;
    public static final int UserCenter_Me_IdentityQA_Resident_Mobile = 2131821807;
    public static final int UserCenter_Me_IdentityQA_Title_General = 2131821808;
    public static final int UserCenter_Me_Identity_Navigation_General = 2131821809;
    public static final int UserCenter_Me_JoinNumber_State_General = 2131821810;
    public static final int UserCenter_Me_LeagueApply_Resident_General = 2131821811;
    public static final int UserCenter_Me_LeagueIdentity_Title_General = 2131821812;
    public static final int UserCenter_Me_LevelTips_Lable_General = 2131821813;
    public static final int UserCenter_Me_Logout_BtnTitle_General = 2131821814;
    public static final int UserCenter_Me_ModifyIdentity_Resident_General = 2131821815;
    public static final int UserCenter_Me_ModifyIdentity_Title_General = 2131821816;
    public static final int UserCenter_Me_My_Resident_General = 2131821817;
    public static final int UserCenter_Me_NoLeague_State_General = 2131821818;
    public static final int UserCenter_Me_Notice_Navigation_PC = 2131821819;
    public static final int UserCenter_Me_Security_Navigation_General = 2131821820;
    public static final int UserCenter_Me_Settings_Navigation_General = 2131821821;
    public static final int UserCenter_Me_UploadLog_BtnTitle_General = 2131821822;
    public static final int UserCenter_Me_UploadSuccess_Toast_General = 2131821823;
    public static final int UserCenter_Me_Warning_Resident_General = 2131821824;
    public static final int UserCenter_Me_Warning_Title_General = 2131821825;
    public static final int UserCenter_MobileBind_BtnTitle_General = 2131821826;
    public static final int UserCenter_MobileBind_Hint_General = 2131821827;
    public static final int UserCenter_MobileBind_Resident_General = 2131821828;
    public static final int UserCenter_MobileBind_Title_General = 2131821829;
    public static final int UserCenter_MobileChange_Hint_General = 2131821830;
    public static final int UserCenter_MobileChange_PhoneNumberIllegal_Toast_General = 2131821831;
    public static final int UserCenter_MobileChange_PhoneNumberInvalid_Toast_General = 2131821832;
    public static final int UserCenter_MobileChange_PhoneNumberModifySuccess_Toast_General = 2131821833;
    public static final int UserCenter_MobileChange_PhoneNumberNotChange_Toast_General = 2131821834;
    public static final int UserCenter_MobileChange_Placeholder_General = 2131821835;
    public static final int UserCenter_MobileChange_Resident_General = 2131821836;
    public static final int UserCenter_MobileChange_Title_General = 2131821837;
    public static final int UserCenter_NickNameModify_Hint_General = 2131821838;
    public static final int UserCenter_NickNameModify_NickNameIllegal_Toast_General = 2131821839;
    public static final int UserCenter_NickNameModify_NickNameModifySuccess_Toast_General = 2131821840;
    public static final int UserCenter_NickNameModify_NickNameOnlySpace_Toast_General = 2131821841;
    public static final int UserCenter_NickNameModify_NickNameTooLong_Toast_General = 2131821842;
    public static final int UserCenter_NickNameModify_NickNameTooMuchUnderline_Toast_General = 2131821843;
    public static final int UserCenter_NickNameModify_NickName_Resident_General = 2131821844;
    public static final int UserCenter_NickNameModify_Placeholder_General = 2131821845;
    public static final int UserCenter_NickNameModify_Resident_General = 2131821846;
    public static final int UserCenter_NickNameModify_Title_General = 2131821847;
    public static final int UserCenter_PasswordModify_Confirm_Placeholder_General = 2131821848;
    public static final int UserCenter_PasswordModify_Confirm_Resident_General = 2131821849;
    public static final int UserCenter_PasswordModify_New_Placeholder_General = 2131821850;
    public static final int UserCenter_PasswordModify_New_Resident_General = 2131821851;
    public static final int UserCenter_PasswordModify_PasswordCaseIllegal_Toast_General = 2131821852;
    public static final int UserCenter_PasswordModify_PasswordNotSame_Toast_General = 2131821853;
    public static final int UserCenter_PasswordModify_PasswordTooLong_Toast_General = 2131821854;
    public static final int UserCenter_PasswordModify_Title_General = 2131821855;
    public static final int UserCenter_QA_BtnTitle_General = 2131821856;
    public static final int UserCenter_QA_Manager_Navigation_General = 2131821857;
    public static final int UserCenter_QA_Member_Navigation_General = 2131821858;
    public static final int UserCenter_QA_Resident_General = 2131821859;
    public static final int UserCenter_QA_Title_General = 2131821860;
    public static final int UserCenter_SecurityCentre_Account_Resident_General = 2131821861;
    public static final int UserCenter_SecurityCentre_AppleID_Title_General = 2131821862;
    public static final int UserCenter_SecurityCentre_CardTitle_Title_General = 2131821863;
    public static final int UserCenter_SecurityCentre_Card_Resident_General = 2131821864;
    public static final int UserCenter_SecurityCentre_GesturesEncrypted_Resident_General = 2131821865;
    public static final int UserCenter_SecurityCentre_LogoutCompleteTitle_Title_General = 2131821866;
    public static final int UserCenter_SecurityCentre_LogoutComplete_BtnTitle_General = 2131821867;
    public static final int UserCenter_SecurityCentre_LogoutComplete_Resident_General = 2131821868;
    public static final int UserCenter_SecurityCentre_LogoutComplete_Title_General = 2131821869;
    public static final int UserCenter_SecurityCentre_Logout_Resident_General = 2131821870;
    public static final int UserCenter_SecurityCentre_Password_Resident_General = 2131821871;
    public static final int UserCenter_SecurityCentre_Password_Title_General = 2131821872;
    public static final int UserCenter_SecurityCentre_Phone_Resident_General = 2131821873;
    public static final int UserCenter_SecurityCentre_Phone_Title_General = 2131821874;
    public static final int UserCenter_SecurityCentre_Wechat_Title_General = 2131821875;
    /**
     * The font-size state names sort alphabetically, not by size. Big is 2131821876, Huge
     * 2131821887, Small 2131821889 and Standard 2131821890. Sorting these IDs gives Big, Huge,
     * Small, Standard, so a size picker must list its fields explicitly.
     */
    public static final int UserCenter_Settings_Big_State_General = 2131821876;
    public static final int UserCenter_Settings_ClickClear_BtnTitle_General = 2131821877;
    public static final int UserCenter_Settings_ClickClear_Popup_General = 2131821878;
    public static final int UserCenter_Settings_DNDOpenBegin_Resident_General = 2131821879;
    public static final int UserCenter_Settings_DNDOpenEnd_Resident_General = 2131821880;
    public static final int UserCenter_Settings_DND_Resident_General = 2131821881;
    public static final int UserCenter_Settings_DND_Switch_General = 2131821882;
    public static final int UserCenter_Settings_Edition_BtnTitle_General = 2131821883;
    public static final int UserCenter_Settings_Feedback_BtnTitle_General = 2131821884;
    public static final int UserCenter_Settings_FontSize_Resident_General = 2131821885;
    public static final int UserCenter_Settings_Help_BtnTitle_General = 2131821886;
    public static final int UserCenter_Settings_Huge_State_General = 2131821887;
    public static final int UserCenter_Settings_NewMessage_Switch_General = 2131821888;
    public static final int UserCenter_Settings_Small_State_General = 2131821889;
    public static final int UserCenter_Settings_Standard_State_General = 2131821890;
    public static final int UserCenter_Settings_Title_General = 2131821891;
    public static final int UserCenter_Settings_TwoTerminal_Hint_General = 2131821892;
    public static final int UserCenter_Settings_TwoTerminal_Switch_General = 2131821893;
    /**
     * Last block of unprefixed uppercase names, View through YesterdayWithTime: eight values from
     * 2131821894 to 2131821901. YesterdayWithTime holds the highest value of the 1358
     * uppercase-initial fields.
     */
    public static final int View = 2131821894;
    public static final int ViewAll = 2131821895;
    public static final int Wednesday = 2131821896;
    public static final int WinLoginFailed = 2131821897;
    public static final int Withdrawing = 2131821898;
    public static final int Year = 2131821899;
    public static final int Yesterday = 2131821900;
    public static final int YesterdayWithTime = 2131821901;
    /**
     * The lowercase-initial fields start here, with abc_ holding 27 values from 2131821902 to
     * 2131821928. They come after every uppercase name because lowercase letters have higher
     * character codes.
     */
    public static final int abc_action_bar_home_description = 2131821902;
    public static final int abc_action_bar_up_description = 2131821903;
    public static final int abc_action_menu_overflow_description = 2131821904;
    public static final int abc_action_mode_done = 2131821905;
    public static final int abc_activity_chooser_view_see_all = 2131821906;
    public static final int abc_activitychooserview_choose_application = 2131821907;
    public static final int abc_capital_off = 2131821908;
    public static final int abc_capital_on = 2131821909;
    public static final int abc_menu_alt_shortcut_label = 2131821910;
    public static final int abc_menu_ctrl_shortcut_label = 2131821911;
    public static final int abc_menu_delete_shortcut_label = 2131821912;
    public static final int abc_menu_enter_shortcut_label = 2131821913;
    public static final int abc_menu_function_shortcut_label = 2131821914;
    public static final int abc_menu_meta_shortcut_label = 2131821915;
    public static final int abc_menu_shift_shortcut_label = 2131821916;
    public static final int abc_menu_space_shortcut_label = 2131821917;
    public static final int abc_menu_sym_shortcut_label = 2131821918;
    public static final int abc_prepend_shortcut_label = 2131821919;
    public static final int abc_search_hint = 2131821920;
    public static final int abc_searchview_description_clear = 2131821921;
    public static final int abc_searchview_description_query = 2131821922;
    public static final int abc_searchview_description_search = 2131821923;
    public static final int abc_searchview_description_submit = 2131821924;
    public static final int abc_searchview_description_voice = 2131821925;
    public static final int abc_shareactionprovider_share_with = 2131821926;
    public static final int abc_shareactionprovider_share_with_application = 2131821927;
    public static final int abc_toolbar_collapse_description = 2131821928;
    /**
     * accs_ and agoo_ hold four values, 2131821929 to 2131821932.
     */
    public static final int accs_permission_description = 2131821929;
    public static final int accs_permission_label = 2131821930;
    public static final int agoo_permission_description = 2131821931;
    public static final int agoo_permission_label = 2131821932;
    /**
     * album_ holds eight values, 2131821933 to 2131821940. Up to this entry each field's value is
     * 2131820544 plus its position counted from Account as 0. For example,
     * album_selected_over_limit is at position 1396, which gives 2131821940.
     */
    public static final int album_all = 2131821933;
    public static final int album_cancel = 2131821934;
    public static final int album_confirm = 2131821935;
    public static final int album_done = 2131821936;
    public static final int album_original = 2131821937;
    public static final int album_preview = 2131821938;
    public static final int album_select = 2131821939;
    public static final int album_selected_over_limit = 2131821940;
    /**
     * The value jumps from 2131821940 to 2131821942 here, so the position formula above stops
     * holding from this field on. Any code that turned a position into an ID would be off by one
     * here, and by 79 at the last field.
     */
    public static final int androidx_startup = 2131821942;
    public static final int app_name = 2131821943;
    public static final int appbar_scrolling_view_behavior = 2131821944;
    /**
     * The value jumps from 2131821944 to 2131821992 here, a gap of 47 values.
     */
    public static final int auiconversation_map_thumb_url = 2131821992;
    public static final int auiconversation_net_disconnected = 2131821993;
    /**
     * The value jumps from 2131821993 to 2131822010, a gap of 16. auicore_group_administrator and
     * auicore_overdue_desc hold 2131822010 and 2131822011.
     */
    public static final int auicore_group_administrator = 2131822010;
    public static final int auicore_overdue_desc = 2131822011;
    public static final int bottom_sheet_behavior = 2131822012;
    public static final int bottomsheet_action_expand_halfway = 2131822013;
    public static final int character_counter_content_description = 2131822014;
    public static final int character_counter_overflowed_content_description = 2131822015;
    public static final int character_counter_pattern = 2131822016;
    public static final int chip_text = 2131822017;
    public static final int clear_text_end_icon_content_description = 2131822018;
    /**
     * club_ (lowercase) holds 12 values, 2131822019 to 2131822030. Java treats these names as
     * different from the Club_ block, so club_send_msg and any Club_ field are unrelated.
     */
    public static final int club_empty = 2131822019;
    public static final int club_failed_message_cant_forward = 2131822020;
    public static final int club_forward_message_desc = 2131822021;
    public static final int club_go_update = 2131822022;
    public static final int club_group_cant_forward_file = 2131822023;
    public static final int club_message_read_count = 2131822024;
    public static final int club_message_unread_count = 2131822025;
    public static final int club_pub_group_title = 2131822026;
    public static final int club_ref_message_revoked = 2131822027;
    public static final int club_send_from = 2131822028;
    public static final int club_send_msg = 2131822029;
    public static final int club_sound_message_cant_forward = 2131822030;
    public static final int dismiss = 2131822031;
    public static final int downloadFail = 2131822032;
    public static final int error_icon_content_description = 2131822033;
    public static final int exposed_dropdown_menu_content_description = 2131822034;
    public static final int fab_transformation_scrim_behavior = 2131822035;
    public static final int fab_transformation_sheet_behavior = 2131822036;
    /**
     * The value jumps from 2131822036 to 2131822038 here.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131822038;
    /**
     * The value jumps from 2131822038 to 2131822046 here, and it is contiguous again from this
     * field through path_password_strike_through at 2131822137.
     */
    public static final int icon_content_description = 2131822046;
    public static final int installNow = 2131822047;
    public static final int item_view_role_description = 2131822048;
    /**
     * m3_ holds 25 values, 2131822049 to 2131822073. The typescale entries run body, display,
     * headline, label and title by name, with large, medium and small inside each group.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131822049;
    public static final int m3_ref_typeface_brand_medium = 2131822050;
    public static final int m3_ref_typeface_brand_regular = 2131822051;
    public static final int m3_ref_typeface_plain_medium = 2131822052;
    public static final int m3_ref_typeface_plain_regular = 2131822053;
    public static final int m3_sys_motion_easing_accelerated = 2131822054;
    public static final int m3_sys_motion_easing_decelerated = 2131822055;
    public static final int m3_sys_motion_easing_emphasized = 2131822056;
    public static final int m3_sys_motion_easing_linear = 2131822057;
    public static final int m3_sys_motion_easing_standard = 2131822058;
    public static final int m3_sys_typescale_body_large_font = 2131822059;
    public static final int m3_sys_typescale_body_medium_font = 2131822060;
    public static final int m3_sys_typescale_body_small_font = 2131822061;
    public static final int m3_sys_typescale_display_large_font = 2131822062;
    public static final int m3_sys_typescale_display_medium_font = 2131822063;
    public static final int m3_sys_typescale_display_small_font = 2131822064;
    public static final int m3_sys_typescale_headline_large_font = 2131822065;
    public static final int m3_sys_typescale_headline_medium_font = 2131822066;
    public static final int m3_sys_typescale_headline_small_font = 2131822067;
    public static final int m3_sys_typescale_label_large_font = 2131822068;
    public static final int m3_sys_typescale_label_medium_font = 2131822069;
    public static final int m3_sys_typescale_label_small_font = 2131822070;
    public static final int m3_sys_typescale_title_large_font = 2131822071;
    public static final int m3_sys_typescale_title_medium_font = 2131822072;
    public static final int m3_sys_typescale_title_small_font = 2131822073;
    /**
     * material_ holds 20 values, 2131822074 to 2131822093.
     */
    public static final int material_clock_display_divider = 2131822074;
    public static final int material_clock_toggle_content_description = 2131822075;
    public static final int material_hour_selection = 2131822076;
    public static final int material_hour_suffix = 2131822077;
    public static final int material_minute_selection = 2131822078;
    public static final int material_minute_suffix = 2131822079;
    public static final int material_motion_easing_accelerated = 2131822080;
    public static final int material_motion_easing_decelerated = 2131822081;
    public static final int material_motion_easing_emphasized = 2131822082;
    public static final int material_motion_easing_linear = 2131822083;
    public static final int material_motion_easing_standard = 2131822084;
    public static final int material_slider_range_end = 2131822085;
    public static final int material_slider_range_start = 2131822086;
    public static final int material_timepicker_am = 2131822087;
    public static final int material_timepicker_clock_mode_description = 2131822088;
    public static final int material_timepicker_hour = 2131822089;
    public static final int material_timepicker_minute = 2131822090;
    public static final int material_timepicker_pm = 2131822091;
    public static final int material_timepicker_select_time = 2131822092;
    public static final int material_timepicker_text_input_mode_description = 2131822093;
    /**
     * mtrl_ holds 36 values, 2131822094 to 2131822129 (2129 - 2094 + 1 = 36), the largest
     * lowercase block.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822094;
    public static final int mtrl_chip_close_icon_content_description = 2131822095;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131822096;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822097;
    public static final int mtrl_picker_a11y_next_month = 2131822098;
    public static final int mtrl_picker_a11y_prev_month = 2131822099;
    public static final int mtrl_picker_announce_current_selection = 2131822100;
    public static final int mtrl_picker_cancel = 2131822101;
    public static final int mtrl_picker_confirm = 2131822102;
    public static final int mtrl_picker_date_header_selected = 2131822103;
    public static final int mtrl_picker_date_header_title = 2131822104;
    public static final int mtrl_picker_date_header_unselected = 2131822105;
    public static final int mtrl_picker_day_of_week_column_header = 2131822106;
    public static final int mtrl_picker_invalid_format = 2131822107;
    public static final int mtrl_picker_invalid_format_example = 2131822108;
    public static final int mtrl_picker_invalid_format_use = 2131822109;
    public static final int mtrl_picker_invalid_range = 2131822110;
    public static final int mtrl_picker_navigate_to_year_description = 2131822111;
    public static final int mtrl_picker_out_of_range = 2131822112;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822113;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822114;
    public static final int mtrl_picker_range_header_selected = 2131822115;
    public static final int mtrl_picker_range_header_title = 2131822116;
    public static final int mtrl_picker_range_header_unselected = 2131822117;
    public static final int mtrl_picker_save = 2131822118;
    public static final int mtrl_picker_text_input_date_hint = 2131822119;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822120;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822121;
    public static final int mtrl_picker_text_input_day_abbr = 2131822122;
    public static final int mtrl_picker_text_input_month_abbr = 2131822123;
    public static final int mtrl_picker_text_input_year_abbr = 2131822124;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822125;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822126;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822127;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822128;
    public static final int mtrl_timepicker_confirm = 2131822129;
    public static final int nav_app_bar_navigate_up_description = 2131822130;
    public static final int nav_app_bar_open_drawer_description = 2131822131;
    public static final int open_file_tips = 2131822132;
    public static final int password_toggle_content_description = 2131822133;
    public static final int path_password_eye = 2131822134;
    public static final int path_password_eye_mask_strike_through = 2131822135;
    public static final int path_password_eye_mask_visible = 2131822136;
    public static final int path_password_strike_through = 2131822137;
    /**
     * The value jumps from 2131822137 to 2131822140 here.
     */
    public static final int reDownload = 2131822140;
    /**
     * The value jumps from 2131822140 to 2131822145 here.
     */
    public static final int search_menu_title = 2131822145;
    /**
     * The value jumps from 2131822145 to 2131822147 here, and it is contiguous again through the
     * last field.
     */
    public static final int status_bar_notification_info_overflow = 2131822147;
    public static final int system_default_channel = 2131822148;
    public static final int update_version_service_running = 2131822149;
    public static final int updating = 2131822150;
    public static final int updatingBackstage = 2131822151;
    /**
     * yd_tip_ holds six values, 2131822152 to 2131822157. The last of them, 2131822157, is the
     * highest ID in the table. Like all the others it is positive and below Integer.MAX_VALUE, and
     * no field here is 0.
     */
    public static final int yd_tip_close = 2131822152;
    public static final int yd_tip_init_timeout = 2131822153;
    public static final int yd_tip_load_failed = 2131822154;
    public static final int yd_tip_loading = 2131822155;
    public static final int yd_tip_no_network = 2131822156;
    public static final int yd_tip_validate_timeout = 2131822157;

    /**
     * A private constructor means no code outside this class can create an instance. Because every
     * member is a static constant, no caller needs one.
     */
    private R$string() {
    }
}
