package com.zalladex.app.apputils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the direct child elements of a DOM element; deeper descendants are not looked at.
 */
public class DomUtils {

	/**
	 * Matches the node name as written, so a prefixed tag must be asked for with its prefix. Text
	 * and comment nodes are skipped, and no match gives an empty list.
	 */
	public static List<Element> getChildElementsByTagName(Element parent, String name) {
		List<Element> elements = new ArrayList<Element>();
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node instanceof Element && name.equals(node.getNodeName())) {
				elements.add((Element) node);
			}
		}
		return elements;
	}

	/**
	 * The text of the first direct child with this name, or null when there is none.
	 */
	public static String getChildElementValueByTagName(Element parent, String name) {
		List<Element> elements = getChildElementsByTagName(parent, name);
		// getTextContent joins the text of every descendant of that child, not only its own text.
		return elements.isEmpty() ? null : elements.get(0).getTextContent();
	}
}
