/*
 * Obtains a Printable for an HtmlPane by reflection, but only when the java.version property
 * starts with 1.6. It returns null otherwise and on any failure. It searches the pane's class and
 * then each superclass for a declared getPrintable(MessageFormat, MessageFormat), and calls it
 * with no header and the given footer.
 */
package app.ui;

import java.awt.print.Printable;
import java.lang.reflect.Method;
import java.text.MessageFormat;

public final class PrintableReflector
{

    public final static boolean isJava16()
    {
        // A missing property reads as an empty string and so gives false.
        boolean isJava16 = System.getProperty("java.version", "").startsWith("1.6"); 
        return isJava16; 
    }
    
    public final static Printable createPrintable(HtmlPane pane, MessageFormat footer)
    {
        if (!isJava16()) 
            return null;
        try 
        {
            Class clazz = pane.getClass();
            Method method = null;
            do 
            {
                try 
                {
                    method = clazz.getDeclaredMethod("getPrintable", new Class[] { MessageFormat.class, MessageFormat.class });
                }
                catch (Exception e) 
                {
                    // A class without the method throws NoSuchMethodException; swallowing it lets
                    // the loop go on to the superclass.
                    ;
                }
            }
            while (method == null && (clazz = clazz.getSuperclass()) != null);
            // clazz ends up null only when the search passed Object without a match.
            if (method != null && clazz != null) 
            {
                Object result = method.invoke(pane, new Object[] { null, footer });
                if (result instanceof Printable)
                    return (Printable) result;
                else
                    return null;
            }
            else 
                return null;
        }
        catch (Exception e) 
        {
            e.printStackTrace(System.err);
            return null;
        }
    }

}
