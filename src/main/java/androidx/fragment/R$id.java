/*
 * Groups three fixed int identifiers as static constants under one class.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131296817;

  public static final int special_effects_controller_view_tag = 2131297602;

  public static final int visible_removing_fragment_view_tag = 2131297903;

  /**
   * Private, so no instances can be created.
   */
  private R$id() {}
}
