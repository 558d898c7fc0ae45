package mi.ak.uicore.component.base

/** The view-binding fragment base, known by this name in the auialliance screens. */
typealias BaseBindingFragment<VB> = base.BaseFragment<VB>
