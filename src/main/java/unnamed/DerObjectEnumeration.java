/*
 * Yields objects parsed one at a time from a DER byte array, reading one ahead so hasMoreElements
 * only checks the prefetched object for null.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.k;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.s;

import java.io.IOException;
import java.util.Enumeration;

public class DerObjectEnumeration
        implements Enumeration
{
    public k parser;
    public Object     nextObject;

    public DerObjectEnumeration(byte[] payload)
    {
        parser = new k(payload,true);
        nextObject = readNextObject();
    }

    /**
     * Any IOException from parser.d() is rethrown wrapped in s, with its text in the message and
     * as the cause.
     */
    public final Object readNextObject()
    {
        try
        {
            return parser.d();
        }
        catch (IOException e)
        {
            throw new s("malformed DER construction: " + e, e);
        }
    }

    @Override
    public boolean hasMoreElements()
    {
        return (nextObject != null);
    }

    @Override
    public Object nextElement()
    {
        // Returns the prefetched object and reads ahead; a null read ends the enumeration.
        Object o = nextObject;
        nextObject = readNextObject();
        return o;
    }


}
