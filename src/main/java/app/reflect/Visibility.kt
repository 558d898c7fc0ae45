package app.reflect

/**
 * 声明及其访问器的可视性
 */
enum class Visibility {
    /**
     * 意味着声明在所有地方都是可见的
     */
    PUBLIC,

    /**
     * 意味着声明仅在所属类及其子类中可见
     */
    PROTECTED,

    /**
     * 意味着声明仅对同一模块内的代码可见
     */
    INTERNAL,

    /**
     * 意味着声明仅在同一个类或同一个文件中可见
     */
    PRIVATE
}
