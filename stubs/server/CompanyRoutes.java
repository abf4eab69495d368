/*
 * Part of the server stand-in (AppServer): what the pririno page shows of one of the user's
 * employers (BackendApi's pririno/api/v1/user/company/{companyId} and
 * pririno/api/v1/fixed-benefits/company-id/{companyId}): the company's budget summary, summed from
 * the budgets the user has from it (BenefitsRoutes), and the fixed benefits the company gives
 * (AppServer.addFixedBenefit), kept in memory per company.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CompanyRoutes {

    private final BenefitsRoutes benefits;
    private final Map<String, List<JsonObject>> fixedBenefits = new LinkedHashMap<>(); // company id -> its fixed benefits
    private int nextId = 1;

    CompanyRoutes(AppServer server, BenefitsRoutes benefits) {
        this.benefits = benefits;
        // The summary of a company of the user: the budgets available from it, today.
        server.signedInRoute("GET", "/pririno/api/v1/user/company/([^/]+)", call -> {
            JsonObject employer = benefits.employer(AppServer.text(call.user, "up_uuid"), call.path[0]);
            if (employer == null) {
                return AppServer.error(404, "not_found", "No such company.");
            }
            double total = 0;
            for (com.google.gson.JsonElement budget : employer.getAsJsonArray("budgets")) {
                total += Double.parseDouble(AppServer.text(budget.getAsJsonObject().getAsJsonObject("value"), "raw"));
            }
            JsonObject available = new JsonObject();
            available.add("total", AppServer.money(total));
            available.addProperty("date", LocalDate.now().toString());
            available.addProperty("show", true);
            JsonObject summary = new JsonObject();
            summary.add("available", available);
            JsonObject reply = new JsonObject();
            reply.add("data", summary);
            return AppServer.ok(reply);
        });
        server.signedInRoute("GET", "/pririno/api/v1/fixed-benefits/company-id/([^/]+)", call -> {
            if (benefits.employer(AppServer.text(call.user, "up_uuid"), call.path[0]) == null) {
                return AppServer.error(404, "not_found", "No such company.");
            }
            JsonArray list = new JsonArray();
            fixedBenefits.getOrDefault(call.path[0], new ArrayList<>()).forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return AppServer.ok(reply);
        });
    }

    /** Gives the user's company (by name, one the user has a budget from) a fixed benefit; answers its id. */
    String addFixedBenefit(String upUuid, String companyName, String name, String description) {
        JsonObject company = benefits.company(upUuid, companyName);
        JsonObject benefit = new JsonObject();
        benefit.addProperty("id", "fixed-" + nextId++);
        benefit.add("company_id", company.get("id"));
        benefit.addProperty("name", name);
        benefit.addProperty("image_url", "");
        benefit.addProperty("description", description);
        fixedBenefits.computeIfAbsent(AppServer.text(company, "id"), k -> new ArrayList<>()).add(benefit);
        return AppServer.text(benefit, "id");
    }
}
