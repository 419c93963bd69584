/*
 * Renders one claim as a standalone HTML page: a header with the logo and a title, a row of claim
 * facts (patient, card ID, claim number, type of service), a ten-column invoice table, and a
 * report-generated line. The public builder loops over the claim's invoices and appends one
 * table-row string for each. It then appends a totals row and splices the accumulated rows into a
 * fixed page template. Every value taken from the arguments passes through escapeHtml before it
 * reaches the markup, and the object keeps no state between calls.
 */
package com.talderia.ui.claims

/**
 * Has no fields, so the returned page depends only on the ClaimDetails and logo URL passed in.
 */
object ClaimsHelperForHTML {
    /**
     * Builds the page bottom-up. The invoice rows and totals row are assembled first because the
     * template needs them as one finished string. The table keeps ten columns in three places: the
     * header cells in the template, the ten cells per invoice row, and the footer (colspan 3, six
     * totals, one empty cell, which makes 3+6+1=10). Adding or removing a column means changing
     * all three, or the cells shift under the wrong headings. For example, a claim with 3 invoices
     * yields 3 data rows plus the totals row, so there are 4 tr elements in tbody.
     */
    fun getHTMlContentForClaimDetail(claimDetails: ClaimDetails, logoUrl: String): String {
        // Starts empty, so a claim with no invoices still produces a valid tbody that holds only
        // the totals row.
        var claimInvoicesHTML = ""
        // Rows are emitted in list order, so the table order is whatever order claimInvoices
        // already has. Nothing here sorts by date. The status badge is produced only when the
        // status matches "Finalized" ignoring case. For example, "FINALIZED" gets a green pill
        // showing "FINALIZED" as given, while "Pending" leaves the Status cell empty. The badge
        // text is the escaped original value, not the word "Finalized".
        claimDetails.claimInvoices.forEach { claimInvoice ->
            val status = if (claimInvoice.status.equals("Finalized", true)) """<div class="hb-align-items-center hb-justify-content-center text-center">
                <div class="pad-h-20 bg-green-1 text-white pad-v-2 hb-badge hb-rounded-pill inline-block">
                ${escapeHtml(claimInvoice.status)}
                </div>
                </div>""" else ""
            // The cell order must match the header order: Start Date, End Date, Type of Service,
            // Amount Billed, Allowed Amount, Plan Paid, Copay, Coinsurance, Deductible, Status.
            // Each money cell prints a fixed dollar sign before the value and adds no formatting
            // of its own. A value of "12.5" shows as $12.5, and a value that already carries "$"
            // would show two of them. The status cell is inserted without escaping because it is
            // markup built just above, and its only variable part is already escaped.
            claimInvoicesHTML += """<tr>
                 <td>${escapeHtml(claimInvoice.startDate)}</td>
                 <td>${escapeHtml(claimInvoice.endDate)}</td>
                 <td>${escapeHtml(claimInvoice.typeOfService)}</td>
                 <td><div class="amt-position"><span>&#36;</span>${escapeHtml(claimInvoice.amountBilled)}</div></td>
                 <td><div class="amt-position"><span>&#36;</span>${escapeHtml(claimInvoice.allowedAmount)}</div></td>
                 <td><div class="amt-position"><span>&#36;</span>${escapeHtml(claimInvoice.planPaid)}</div></td>
                 <td><div class="amt-position"><span>&#36;</span>${escapeHtml(claimInvoice.copay)}</div></td>
                 <td><div class="amt-position"><span>&#36;</span>${escapeHtml(claimInvoice.coinsurance)}</div></td>
                 <td><div class="amt-position"><span>&#36;</span>${escapeHtml(claimInvoice.deductible)}</div></td>
                 <td>${status}</td>
                 </tr>"""
        }
        // Totals come straight from the claimDetails total fields and are not computed from the
        // invoice rows. If invoices bill 100.00 and 50.00 but totalAmountBilled is "140.00", the
        // footer shows $140.00. The first cell spans the two date columns and the type column to
        // hold the "Total" label. The last empty cell fills the Status column. The aria-hidden
        // line breaks pad one-line labels such as Copay so their amounts line up with the two-line
        // labels, without being read aloud by screen readers.
        val footerRow = """<tr class="table-footer bg-light-gray">
   <td colspan="3" class="valign-bottom">
      <p class="mar-t-0 font-weight-bold"> <span class="d-block pad-t-5" aria-hidden="true"><br> </span>Total</p>
   </td>
   <td>
      <div>
         <div class="font-weight-bold">
            <span class="d-block">Amount </span>
            <span class="d-block">Billed</span>
         </div>
         <div class="amt-position pad-t-5"><span>&#36;</span>${escapeHtml(claimDetails.totalAmountBilled)} </div>
      </div>
   </td>
   <td>
      <div>
         <div class="font-weight-bold">
            <span class="d-block">Allowed</span>
            <span class="d-block">Amount</span>
         </div>
         <div class="amt-position pad-t-5"><span>&#36;</span>${escapeHtml(claimDetails.totalAllowedAmount)}  </div>
      </div>
   </td>
   <td>
      <div>
         <div class="font-weight-bold">
            <span class="d-block">Your Plan</span>
            <span class="d-block">Paid</span>
         </div>
         <div class="amt-position pad-t-5"><span>&#36;</span>${escapeHtml(claimDetails.totalYourPlanPaid)} </div>
      </div>
   </td>
   <td>
      <div>
         <div class="font-weight-bold">
            Copay
            <span class="d-block" aria-hidden="true"><br> </span>
         </div>
         <div class="amt-position pad-t-5"><span>&#36;</span>${escapeHtml(claimDetails.totalCopay)}  </div>
      </div>
   </td>
   <td>
      <div>
         <div class="font-weight-bold">Coinsurance
            <span class="d-block" aria-hidden="true"><br> </span>
         </div>
         <div class="amt-position pad-t-5"><span>&#36;</span>${escapeHtml(claimDetails.totalCoinsurance)}  </div>
      </div>
   </td>
   <td>
      <div>
         <div class="font-weight-bold">Deductible
            <span class="d-block" aria-hidden="true"><br> </span>
         </div>
         <div class="amt-position pad-t-5"><span>&#36;</span>${escapeHtml(claimDetails.totalDeductible)}  </div>
      </div>
   </td>
   <td></td>
</tr> """
        // Appended after the loop so the totals render as the last row of tbody. It is added even
        // when there are no invoices.
        claimInvoicesHTML += footerRow
        // The raw string is not trimmed, so the result begins with whitespace and a newline before
        // the html tag. Inside a Kotlin raw string, a dollar sign followed by a name or brace
        // starts interpolation. Any literal text of that shape added to the template needs the
        // &#36; entity, as the money cells use, or a ${'$'} expression. The print media rule asks
        // the browser to keep background colours when printing, so the blue header and green badge
        // stay visible on paper or in PDF output. The logo URL is escaped because it sits inside a
        // double-quoted src attribute, where a raw quote would end the attribute early. The
        // invoice rows are inserted unescaped because they are markup whose data values were
        // escaped as each row was built.
        return """    
       <html lang="en">
        <head></head>
        <body class="box-shadow-medium border-radius-8">
           <meta charset="UTF-8">
           <meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no">
           <title>Claims Details</title>
           <style>
                @media print {
                * {
                    -webkit-print-color-adjust: exact !important;
                    }
                }
              *,
              *::before,
              *::after {
              -webkit-box-sizing: border-box;
              box-sizing: border-box
              }
              body {
              font-size: 13px;
              font-family: 'Roboto', sans-serif;
              margin: 30px;
              line-height: 1.5;
              text-align: left;
              background: #fff !important;
              }
              img {
              vertical-align: middle;
              border-style: none;
              }
              .vertical-align-middle {
              vertical-align: middle;
              }
              .vertical-align-baseline {
              vertical-align: baseline;
              }
              address {
              font-style: normal;
              }
              .bg-white{background:#fff;}
              .full-width {
              width: 100%;
              }

              .text-left {
              text-align: left;
              }

              .text-center {
              text-align: center;
              }

              .font-weight-bold {
              font-weight: 700;
              }.font-weight-medium {

              font-weight: 500;
              }

              .d-block {
              display: block;
              }

              .border-1 {
              border: 0.75pt solid #E5E7EB;
              }

              .border-right-1 {
              border-right: solid 1px;
              }

              .border-white {
              border-color: #fff;
              }

              .border-radius-8 {
              border-radius: .5rem;
              }

              .box-shadow-medium {
              box-shadow: 0px 1px 4px rgba(0, 16, 32, 0.12);
              }

              .hb-rounded-pill {
              border-radius: 50rem !important;
              }

              .rounded-pill {
              border-radius: 50rem;
              }

              .pad-5 {
              padding: 5px;
              }

              .pad-t-5 {
              padding-top: 5px;
              }

              .pad-v-2 {
              padding-top: .125rem !important;
              padding-bottom: .125rem !important;
              }

              .pad-v-5 {
              padding-top: 5px;
              padding-bottom: 5px;
              }

              .pad-h-10 {
              padding-left: 10px;
              padding-right: 10px;
              }

              .pad-b-30{
              padding-bottom:30px;
              }

              .mar-b-0{margin-bottom: 0;}
              .mar-l-5 {
              margin-left: 5px;
              }

              .mar-t-10 {
              /*margin-top: 10px;*/
              margin-top: 6rem;
              }

              .mar-h-30{ margin-left: 30px;margin-right: 30px;}
              .mar-t-40{margin-top: 8rem;}
              .pad-r-30 {
              padding-right: 15px;
              }

              .pad-l-10 {
              padding-left: 10px;
              }

              .border-right-gray {
              border-right: 1px solid #E5E7EB;
              }

              .pad-h-15 {
              padding-left: 15px;
              padding-right: 15px;
              }

              .pad-h-30 {
              padding-left: 30px;
              padding-right: 30px;
              }

              .pad-h-50 {
              padding-left: 50px;
              padding-right: 50px;
              }

              .pad-b-50 {
              padding-bottom: 25px;
              }

              .pad-t-30 {
              padding-top: 30px;
              }

              .pad-l-20, .pad-h-20 {
              padding-left: 1.25rem !important;
              }

              .pad-r-20, .pad-h-20 {
              padding-right: 1.25rem !important;
              }

              .width-max-content {
              width: max-content;
              }

              .providers-location {
              padding: 5px 8px;
              border-radius: 2px;
              background-color: #E5E7EB;
              font-size: 20px;
              }

              .table {
              
              }

              .pad-v-30 {
              padding-top: 30px;
              padding-bottom: 30px;
              }

              .lang {
              margin: 0;
              }

              .lang-block {
              font-size: 12px;
              }

              .clr1{color:#6F7071;}
              .d-block {
              display: block;
              }

              .border-right-1{border-right-width:.0625rem !important; border-color:#fff;}
              .border-bottom-1{border-bottom-width:.0625rem !important;
              border-bottom: 1px solid #E5E7EB;
              }

              .border-0{border:none;}
              .table thead th.bg-primary {
              background: #00468b;text-align: left;
              }

              .table tr td {
              padding: 1rem .5rem;
              vertical-align: middle;
              }

              .bg-green-1 {
              background: #138146;
              }

              .text-green-1 {
              color: #138146;
              }

              .text-white {
              color: #fff;
              }

              .hb-badge {
              border-radius: 0.25rem;
              }

              .inline-block{display:inline-block;}
              .bg-light-gray{background:#F8F9FB;}
              .min-width-th{min-width:80px;}
              .overflow-scroll {
              overflow-x: auto;
              }

              .amt-position{width:70px; text-align:right;}
              /*  Scrollbar CSS Start*/
              * {

              scrollbar-width: auto;
              scrollbar-color: rgba(9, 10, 11, 0.1);
              }

              *::-webkit-scrollbar {
              width: 8px;
              }

              *::-webkit-scrollbar-thumb {
              background-color: #ddd;
              border-radius: 13px;
              opacity: 0.7;
              }

              /*  Scrollbar CSS End */

           </style>
           <header class="bg-white pad-h-30 pad-v-30 border-radius-8">
              <table cellspacing="0"  style="width:100%;margin-top:10px;" class="full-width">
                 <tbody>
                    <tr>
                       <td style="width:245px;"><img style="margin-right: 100px;width: 200px;"
                          src="${escapeHtml(logoUrl)}" alt="brightpath logo">
                       </td>
                       <td>
                          <h1 class="text-left pad-v-5 d-block" style="font-weight:bold;font-size:26px;">Claim Details</h1>
                       </td>
                    </tr>
                 </tbody>
              </table>
           </header>
           <main class="bg-white pad-h-30">
              <table cellspacing="0" style="border-spacing: 0;width: 100%;" class="pad-b-30" >
                 <tbody>
                    <tr class="pad-b-20">
                       <td scope="col" class="pad-r-30 pad-t-30 vertical-align-baseline" style="font-size:16px;padding-right: 30px;" ><span class="clr1">Patient Name</span><br>
                          <span class="d-block patient-name" style="font-size:18px;padding-top: 10px;">${escapeHtml(claimDetails.patientName)}</span>
                       </td>
                       <td scope="col" class="pad-r-30 pad-t-30  vertical-align-baseline" style="font-size:16px;padding-right: 30px;"><span class=" provider-name clr1" >Customer Card ID</span><br>
                          <span class="d-block" style="font-size:18px;padding-top: 10px;">${escapeHtml(claimDetails.customerCardID)}</span>
                       </td>
                       <td scope="col" class="pad-r-30 pad-t-30  vertical-align-baseline" style="font-size:16px;padding-right: 30px;"><span class=" provider-name clr1" >Claim Number</span><br>
                          <span class="d-block" style="font-size:18px;padding-top: 10px;">${escapeHtml(claimDetails.claimNumber)}</span>
                       </td>
                       <td scope="col" class="pad-r-30 pad-t-30  vertical-align-baseline" style="font-size:16px;padding-right: 30px;"><span class=" provider-name clr1" >Type of Service</span><br>
                          <span class="d-block" style="font-size:18px;padding-top: 10px;">${escapeHtml(claimDetails.typeOfService)}</span>
                       </td>
                    </tr>
                 </tbody>
              </table>
              <div>
                 <table cellspacing="0" cellpadding="15" class="full-width table pad-t-30" style="font-family: 'Roboto', sans-serif; border-spacing: 0;">
                    <thead class="thead-primary thead-primary-bg">
                       <tr>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white min-width-th">
                             <div>
                                <span class="d-block ">Start Date</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">End Date</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Type of Service</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Amount Billed</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Allowed Amount</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Plan Paid</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Copay</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Coinsurance</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Deductible</span>
                             </div>
                          </th>
                          <th scope="col" class="font-weight-bold bg-primary border-right-1 border-white text-white">
                             <div>
                                <span class="d-block ">Status</span>
                             </div>
                          </th>
                       </tr>
                    </thead>
                    <tbody>
                     $claimInvoicesHTML
                    </tbody>
                 </table>
              </div>
           </main>
           <footer class="bg-white pad-h-30 pad-v-30 border-radius-8">
           <table style="width:100%;" class="full-width">
              <tbody>
                 <tr>
                    <td>
                       <p>Member Online Services Report Generated ${escapeHtml(claimDetails.reportGeneratedDate)}</p>
                    </td>
                 </tr>

              </tbody>

           </table>

           </footer>
         </body>
      </html>"""
    }

    /**
     * Turns any value into text that can sit inside element content or a double- or single-quoted
     * attribute. A null becomes the four letters "null", because Kotlin's Any?.toString() never
     * throws. The ampersand must be replaced first. If it came later, the entities added by the
     * other replacements would be escaped a second time, so "<" would end up as "&amp;lt;" and
     * show literally on the page.
     */
    private fun escapeHtml(value: Any?): String =
        value.toString()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")
}
