/*
 * Lists the four actions a main menu entry can trigger.
 */
package mi.ak.uicore.component.base.bean

enum class MainMenuActionType() {
    CreateOrg,
    CreateGroup,
    Scan,
    JoinGroup
}
