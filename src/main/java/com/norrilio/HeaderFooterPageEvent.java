/*
 * Page-event handler for an iText PDF writer that stamps each finished page with a thin rule and a
 * page label. It reads the writer's "art" box, so that box has to be set on the writer before
 * pages are written.
 */
package com.norrilio;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

public class HeaderFooterPageEvent extends PdfPageEventHelper {
	String projectname;

	public HeaderFooterPageEvent(String projectname) {
		this.projectname = projectname;
	}

	@Override
	public void onStartPage(PdfWriter writer, Document document) {
		Rectangle rect = writer.getBoxSize("art");
		rect.setRight(200);
		rect.setBackgroundColor(BaseColor.DARK_GRAY);
		rect.setBorderColorBottom(BaseColor.RED);

	}

	@Override
	public void onEndPage(PdfWriter writer, Document document) {
		Rectangle rect = writer.getBoxSize("art");

		// The label is the current page number followed by a fixed "/18" suffix, e.g. page 3 gives
		// "3/18".
		Phrase pageno = new Phrase(String.valueOf(document.getPageNumber())
				+ "/18");
		Chunk lineChunk = new Chunk(new LineSeparator(0.1f, 105,
				BaseColor.BLACK, Element.ALIGN_LEFT, 40));
		Phrase linesep = new Phrase();
		linesep.add(lineChunk);
		Phrase page = new Phrase();
		page.add(pageno);

		ColumnText.showTextAligned(writer.getDirectContent(),
				Element.ALIGN_LEFT, linesep, 290, 20, 0);
		// The label is placed 210 points right of the art box's left edge, on its bottom edge,
		// while the rule sits at the fixed coordinates 290, 20.
		ColumnText.showTextAligned(writer.getDirectContent(),
				Element.ALIGN_LEFT, page, rect.getLeft(210), rect.getBottom(),
				0);

	}

}
