/*
 * Checked exception that carries only a text message.
 */
package com.taldeto.serialio;

public class SerialCommException extends Exception
{
    public SerialCommException(String message)
    {
        super(message);
    }
}
