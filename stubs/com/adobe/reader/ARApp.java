// Stand-in for the PDF reader's application class, outside code that no job calls.
package com.adobe.reader;

public class ARApp {
}
