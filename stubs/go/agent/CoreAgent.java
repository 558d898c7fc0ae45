package go.agent;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

/**
 * Java agent standing in for the Go library: when a class of a bound package is defined, each
 * of its native methods gets a body that calls go.core.Natives.invoke(owner, name, desc, this or
 * null, args) and returns its result.
 */
public final class CoreAgent implements ClassFileTransformer {
	private static final Set<String> PACKAGES = Set.of("cet", "cmn", "conv", "evmetix", "file", "frd", "grp",
			"msg", "org", "tracklog", "usr");
	private static final Method INVOKE = Method.getMethod(
			"Object invoke(Class, String, String, Object, Object[])");
	private static final Type NATIVES = Type.getObjectType("go/core/Natives");

	public static void premain(String args, Instrumentation inst) {
		inst.addTransformer(new CoreAgent());
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
		int slash = name == null ? -1 : name.indexOf('/');
		if (redefined != null || slash < 0 || name.indexOf('/', slash + 1) >= 0
				|| !PACKAGES.contains(name.substring(0, slash))) {
			return null;
		}
		ClassReader reader = new ClassReader(bytes);
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
			@Override
			public MethodVisitor visitMethod(int access, String m, String desc, String sig, String[] exc) {
				if ((access & Opcodes.ACC_NATIVE) == 0) {
					return super.visitMethod(access, m, desc, sig, exc);
				}
				// In gomobile's own bindings these methods stay native and JNI links them to the
				// compiled Go library; here the native flag is cleared so that the Java body
				// generated below can be attached.
				access &= ~Opcodes.ACC_NATIVE;
				GeneratorAdapter g = new GeneratorAdapter(super.visitMethod(access, m, desc, sig, exc), access, m, desc);
				Type ret = Type.getReturnType(desc);
				g.visitCode();
				g.push(Type.getObjectType(name));
				g.push(m);
				g.push(desc);
				if ((access & Opcodes.ACC_STATIC) != 0) {
					g.push((String) null);
				} else {
					g.loadThis();
				}
				g.loadArgArray();
				g.invokeStatic(NATIVES, INVOKE);
				if (ret.getSort() == Type.VOID) {
					g.pop();
				} else {
					g.unbox(ret);
				}
				g.returnValue();
				g.endMethod();
				return null;
			}
		}, 0);
		return writer.toByteArray();
	}
}
