package msg;

/**
 * Implemented by CustomElem and FileElem, which both supply getElemMeta natively.
 */
public interface IElem {
	// ElemMeta 返回Elem的基本元信息
	public ElemMeta getElemMeta();
}
