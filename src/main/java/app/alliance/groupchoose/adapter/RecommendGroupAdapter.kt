package app.alliance.groupchoose.adapter

/** The group packages on offer, in the bought list's rows */
class RecommendGroupAdapter : BoughtGroupAdapter()
