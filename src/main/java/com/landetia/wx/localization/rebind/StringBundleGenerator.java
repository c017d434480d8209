/*
 * Builds, at GWT compile time, the class that GWT.create returns for a StringBundle subtype. It
 * looks up the requested type and names the new class after it in the same package. It then writes
 * one method per overridable method, each returning that method's @Default text as a string
 * literal. It returns the generated class's qualified name, whether it wrote the class now or an
 * earlier call already did.
 */
package com.landetia.wx.localization.rebind;

import com.google.gwt.core.ext.Generator;
import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;
import com.google.gwt.core.ext.typeinfo.JMethod;
import com.google.gwt.user.rebind.ClassSourceFileComposerFactory;
import com.google.gwt.user.rebind.SourceWriter;
import com.landetia.wx.localization.StringBundle;

import java.io.PrintWriter;

/**
 * Generates the implementation of a StringBundle type: each method returns its @Default text.
 */
public class StringBundleGenerator extends Generator {

    /* (non-Javadoc)
     * @see com.google.gwt.core.ext.Generator#generate(com.google.gwt.core.ext.TreeLogger,
     * com.google.gwt.core.ext.GeneratorContext, java.lang.String)
     */
    @Override
    public String generate(final TreeLogger logger, final GeneratorContext context,
            final String typeName) throws UnableToCompleteException {
        final JClassType type = context.getTypeOracle().findType(typeName);
        final String packageName = type.getPackage().getName();
        // A nested type's dots become underscores, so Outer.Texts gives Outer_TextsImpl.
        final String className = type.getName().replace('.', '_') + "Impl";
        final PrintWriter printWriter = context.tryCreate(logger, packageName, className);
        if (printWriter == null) {
            // Already generated for another GWT.create of the same type.
            return packageName + "." + className;
        }
        final ClassSourceFileComposerFactory factory =
                new ClassSourceFileComposerFactory(packageName, className);
        factory.addImplementedInterface(type.getQualifiedSourceName());
        final SourceWriter writer = factory.createSourceWriter(context, printWriter);
        // Any method lacking @Default or taking parameters logs an error and aborts the whole
        // generation.
        for (final JMethod method : type.getOverridableMethods()) {
            final StringBundle.Default text = method.getAnnotation(StringBundle.Default.class);
            if (text == null || method.getParameters().length > 0) {
                logger.log(TreeLogger.ERROR, typeName + "." + method.getName()
                        + "() needs a @Default text and no parameters");
                throw new UnableToCompleteException();
            }
            writer.println("public String " + method.getName() + "() {");
            // The text goes through escape before it is placed between quotes in the generated
            // source.
            writer.indentln("return \"" + escape(text.value()) + "\";");
            writer.println("}");
        }
        // Commit writes the class out; the returned name is the class GWT.create instantiates.
        writer.commit(logger);
        return packageName + "." + className;
    }
}
