// Small working replacement for the image picker library's source enum (where a picked image came from).
package c.a.a;

public enum d { GALLERY, DOCUMENTS, CAMERA }
